package sams.chp3;

import com.sun.xml.tree.XmlDocument;

import java.io.FileInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Entity;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DumpXMLSun {

   static void displayAttributeInfo(String prefix, Node nd) {
      // exit if not an ELEMENT_NODE
      if (nd.getNodeType() != Node.ELEMENT_NODE) {
         return;
      }

      // examine attributes (if any)
      NamedNodeMap nnmp = nd.getAttributes();
      if (nnmp != null) {
         // contains attributes
         if (nnmp.getLength()==0) {
            return;
         }
         System.out.println(prefix + "has " + nnmp.getLength() +
                            " attributes");
         System.out.println(prefix + nnmp.toString() );
         for (int i = 0; i < nnmp.getLength(); i++) {
            Node n = nnmp.item(i);
            System.out.print(prefix + "[" + i + "] " + n.getNodeName() );
            System.out.println(" = " + n.getNodeValue());
          } 
      }        
   }


   public static void displayChildren(String prefix, Node baseNode) {
      // test if baseNode has children
      NodeList children = baseNode.getChildNodes();
      if (children == null) {
         return;
      }
      if (children.getLength()==0){
         return;
      }                   

      // display each child
      for (int childNum=0; childNum < children.getLength(); childNum++) {
         try{
            Node nd = children.item(childNum);
            displayNodeInfo(prefix,nd);
            displayChildren(prefix + "    ", nd);
         }
         catch(Exception e){
         }
      }
   }

   static void displayDocumentInfo(Document document) {
      DocumentType doctype = document.getDoctype();

      System.out.println(" ");
      System.out.println("Document Type Information");
      System.out.println("----------------");
      System.out.println("name:" + document.getNodeName());
      System.out.println("type:(" + document.getNodeType() + ")" + DumpXMLSun.mapNodeTypeToString(document.getNodeType()));
      System.out.println("value:" + document.getNodeValue());
      System.out.println("    Properties");
      if (doctype == null) {
         System.out.println("    (no document type)");
         return;
      }
      System.out.println("    Name Property:" + doctype.getName());
      NamedNodeMap entities = doctype.getEntities();
      System.out.println("    contains " +  entities.getLength()  + " entities");
      NamedNodeMap notations = doctype.getNotations();
      if (notations != null){
         System.out.println("    contains " +  notations.getLength()  + " notations");
      }
      else{
         System.out.println("    contains (null) notations");
      }
      if ((entities != null) && (entities.getLength() > 0)) {
         System.out.println("    Entities");
         for( int ne = 0; ne < entities.getLength(); ne++ ) {
            try{
               Entity en = (Entity) entities.item(ne);
               System.out.println("    Entity(" + ne + ")");
               displayEntityInfo("        ",en);
            }
            catch(Exception e){
               System.out.println("exception! " + e);
            }
         }
      }
      if ((notations != null) && (notations.getLength() > 0)) {
         System.out.println("    Notations");
         for( int nn = 0; nn < notations.getLength(); nn++ ) {
            Node   no = notations.item(nn);
            System.out.println("    Notation(" + nn + ")");
            displayNodeInfo("        ", no);
         }
      }
   }

   static void displayEntityInfo(String prefix, Entity ei) {
      System.out.println(prefix + "Entity information");
      System.out.println(prefix + "     public id:" + ei.getPublicId());
      System.out.println(prefix + "     system id:" + ei.getSystemId());
      System.out.println(prefix + "     notation name:" + ei.getNotationName()); 

      displayNodeInfo(prefix,ei);

      NodeList children = ei.getChildNodes();
      if (children.getLength()==0){
         System.out.println(prefix + "     Has 0 children");
      }
      else{
         System.out.println(prefix + "     Children(" + children.getLength() + ")");
      }
      for( int ce = 0; ce < children.getLength(); ce++ ) {
         Node nd = children.item(ce);
         System.out.println("    child(" + ce + ")");
         displayNodeInfo("        ",nd);
      }
   }   

   static void displayNodeInfo(String prefix, Node nd) {
      System.out.println(prefix + "----------------");
      System.out.println(prefix + "name:" + nd.getNodeName());
      System.out.println(prefix + "type:(" + nd.getNodeType() + ")" + DumpXMLSun.mapNodeTypeToString(nd.getNodeType()));
      System.out.println(prefix + "value:" + nd.getNodeValue());
      displayAttributeInfo(prefix, nd);
      if(nd.getNodeType()!=Node.TEXT_NODE){
         NodeList children = nd.getChildNodes();
         System.out.println(prefix + "Children(" + children.getLength() + "):");
         if(children.getLength()>0){
            System.out.print(prefix + "    ");
            for (int i = 0; i < children.getLength(); i++){
               Node child = children.item(i);
               System.out.print(" [" + i + "] " + child.getNodeName());               
            }
            System.out.println();
         }
      }
   }

   public static void main(String[] args) {
      if (args.length != 1) {
         System.err.println("Usage: java sams.chp4.DumpXMLSun filename");
         System.exit(1);
      } 
      Document doc = null;

      try {
         String filename = args[0];
         doc = XmlDocument.createXmlDocument(new FileInputStream(filename), true);
         System.out.println("Sucessfully created document on " + args[0]);
         displayDocumentInfo(doc);
         displayNodeInfo("",doc);
         displayChildren("    ", doc);
      }

      catch(Exception e){
         System.out.println("Unexpected exception reading document!" + e);
         System.out.println(e);
         System.exit(0);
      }
   }

   static String mapNodeTypeToString( short type ) {
      String tres;
      switch( type ) {
            case Node.ELEMENT_NODE:
                    tres = "ELEMENT_NODE";
                    break;
            case Node.ATTRIBUTE_NODE:
                    tres = "ATTRIBUTE_NODE";
                    break;
            case Node.TEXT_NODE:
                    tres = "TEXT_NODE";
                    break;
            case Node.CDATA_SECTION_NODE:
                    tres = "CDATA_SECTION_NODE";
                    break;
            case Node.ENTITY_REFERENCE_NODE:
                    tres = "ENTITY_REFERENCE_NODE";
                    break;
            case Node.ENTITY_NODE:
                    tres = "ENTITY_NODE";
                    break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                    tres = "PROCESSING_INSTRUCTION_NODE";
                    break;
            case Node.COMMENT_NODE:
                    tres = "COMMENT_NODE";
                    break;
            case Node.DOCUMENT_NODE:
                    tres = "DOCUMENT_NODE";
                    break;
            case Node.DOCUMENT_TYPE_NODE:
                    tres = "DOCUMENT_TYPE_NODE";
                    break;
            case Node.DOCUMENT_FRAGMENT_NODE:
                    tres = "DOCUMENT_FRAGMENT_NODE";
                    break;
            case Node.NOTATION_NODE:
                    tres = "NOTATION_NODE";
                    break;
            default:
                    tres = "Unknown";
                    break;
      }
      return tres;
   }
}
