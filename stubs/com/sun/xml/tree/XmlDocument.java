/*
 * Stand-in for com.sun.xml.tree.XmlDocument of an early Sun XML parser that no registry serves.
 * It holds only the one method sams.chp3.DumpXMLSun calls, and hands the stream to the JDK's own
 * DOM parser. With validation on, each validity error is printed on System.err and parsing goes on.
 */
package com.sun.xml.tree;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlDocument {

   public static Document createXmlDocument(InputStream in, boolean doValidation)
         throws IOException, SAXException {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
      factory.setValidating(doValidation);
      DocumentBuilder builder;
      try {
         builder = factory.newDocumentBuilder();
      } catch (ParserConfigurationException ex) {
         throw new SAXException(ex);
      }
      builder.setErrorHandler(new DefaultHandler() {
         public void error(SAXParseException e) throws SAXException {
            System.err.println(e);
         }
      });
      return builder.parse(in);
   }
}
