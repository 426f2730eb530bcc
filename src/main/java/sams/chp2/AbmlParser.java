package sams.chp2;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.ParserFactory;

public class AbmlParser {
	
   static public boolean debug = false;

   // ids of the element whose text is currently being read
   private static final int ADDRESS_ELEMENT = 1;
   private static final int NAME_ELEMENT = 2;
   private static final int STREET_ELEMENT = 3;
   private static final int CITY_ELEMENT = 4;
   private static final int STATE_ELEMENT = 5;
   private static final int ZIP_ELEMENT = 6;

   private Parser saxParser;

   private AbmlHandler docHandler;

	static {
      String debugStr = System.getProperty("DEBUG");
      if (debugStr == null) {
         debugStr = System.getProperty("debug");
      }
      if ( (debugStr != null) && debugStr.equalsIgnoreCase("true")) {
         debug = true;
      }
      else{
         debug = false;
      }

   }

   public AbmlParser() throws InstantiationException {

		// initialize parser

		try {
			saxParser = ParserFactory.makeParser();
		} catch ( Exception ex ) {
			if(ex instanceof InstantiationException)
				throw (InstantiationException) ex;
			else{
			throw new InstantiationException("Reason:"
					+ ex.toString());
			}
		}

		docHandler = new AbmlHandler();
		saxParser.setDocumentHandler(docHandler);
	}

   public static void main(String[] args) {
      if (args.length < 1) {
         System.out.println(
            "USAGE: java -Dorg.xml.sax.parser=<classname> sams.chp2.AbmlParser <document>");
         System.exit(1);
      }
      try {
         AbmlParser parser = new AbmlParser();

         File inputXmlDoc = new File(args[0]);
         InputSource source = new InputSource(inputXmlDoc.toURL().toString());

         Vector addresses = parser.parse(source);

         int size = addresses.size();
         System.out.println("# of addresses: " + size);
         for (int i = 0; i < size; i++) {
            System.out.println("Address of: "
                               + ((Address) addresses.elementAt(i)).getName());
         }

      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

	public Vector parse(InputSource source) throws SAXException {
		try {
			saxParser.parse( source );
		} catch( IOException iox ) {
			throw new SAXException( iox.getMessage() );
		}

		return docHandler.getAddresses();
	}

   class AbmlHandler implements DocumentHandler{

      private Locator loc;

      private Vector addresses;

      private int currentElement;

      private Address currentAddress;

      public void characters(char[] ch, int start, int length) {

         if (debug) System.out.println("Called characters(ch:" + new String(ch,start,length) + ",start:" + start + ",length: " + length + ")");
         // ignore text before the first ADDRESS element
         if (currentAddress == null){
            return;
         }

         String value = new String(ch, start, length);

         switch( currentElement )
         {
                 case NAME_ELEMENT: {
                     currentAddress.setName(value);
                     break;
                 }
                 case STREET_ELEMENT: {
                     Vector streets = currentAddress.getStreets();
                     if(streets == null)
                     streets = new Vector();
                     streets.addElement(value);
                     currentAddress.setStreets(streets);
                     break;
                 }
                 case CITY_ELEMENT: {
                     currentAddress.setCity(value);
                     break;
                 }
                 case STATE_ELEMENT: {
                     currentAddress.setState(value);
                     break;
                 }
                 case ZIP_ELEMENT: {
                     currentAddress.setZip(value);
                     break;
                 }
                 default:{
                     break;
                 }
         }
      }

      public void endDocument() {
         if (debug) System.out.println("Called endDocument()");
      }

      public void endElement(String name) {
         if (debug) System.out.println("Called endElement(name: " + name + ")");
         // text between elements belongs to no field
         currentElement = -1;
         if (name.equals("ADDRESS")){
            addresses.addElement(currentAddress);
         }
      }

    /**
    Return the current vector of address. The parser
     stores the addresses in a vector and
     can be retrieved with this method after the parse has been successfully
     executed.
     @return a Vector that contains objects of type Address
  */
      public final  Vector getAddresses() {
         return addresses;
      }

      public void ignorableWhitespace(char[] ch, int start, int length) {
         if (debug) System.out.println("Called ignorableWhitespace(ch:" + new String(ch,start,length) + ",start: " + start + ",length: " + length + ")");
      }

      public void processingInstruction(String target,
                                        String data) {
         if (debug) System.out.println("Called processingInstruction(target:" + target + ",data:" + data + ")");
      }

      public void setDocumentLocator(Locator locator) {
         if (debug) System.out.println("Called setDocumentLocator()");
         this.loc = locator;
      }

      public void startDocument() {
         if (debug) System.out.println("Called startDocument()");
         addresses = new Vector();
      }

      public void startElement(String name,
                               AttributeList attributes) {
         if (debug) System.out.println("Called startElement(name:" + name + ")");

         if (name.equals("ADDRESS")){
            currentElement = ADDRESS_ELEMENT;
            currentAddress = new Address();
         }
         else if (name.equals("NAME")){
            currentElement = NAME_ELEMENT;
         }
         else if (name.equals("STREET")){
            currentElement = STREET_ELEMENT;
         }
         else if (name.equals("CITY")){
            currentElement = CITY_ELEMENT;
         }
         else if (name.equals("STATE")){
            currentElement = STATE_ELEMENT;
         }
         else if (name.equals("ZIP")){
            currentElement = ZIP_ELEMENT;
         }
         else{
            currentElement = -1;
         }
      }

   }
}
