package sams.chp3;

import java.io.StringReader;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

class TestHandler extends HandlerBase{

    Locator loc;

    public void characters(char[] ch, int start, int length){
        System.out.println("Called characters(ch:" + new String(ch,start,length) + ",start:" + start + ",length: " + length + ")");
    }

    public void endDocument(){
        System.out.println("Called endDocument()");
    }

    public void endElement(String name){
        System.out.println("Called endElement(name: " + name + ")");
    }

    public void error(SAXParseException e){
        System.out.println("Called error(e:" + e + ")");
        if(loc!=null)
        System.out.println("In " + loc.getSystemId() + ",at line " + loc.getLineNumber() + " and col " + loc.getColumnNumber());
        e.printStackTrace();
    }

    public void fatalError(SAXParseException e){
        System.out.println("Called fatalError(e:" + e + ")");
        if(loc!=null)
        System.out.println("In " + loc.getSystemId() + ",at line " + loc.getLineNumber() + " and col " + loc.getColumnNumber());
        e.printStackTrace();
    }

    public void ignorableWhitespace(char[] ch, int start, int length){
        System.out.println("Called ignorableWhitespace(ch:" + new String(ch,start,length) + ",start: " + start + ",length: " + length + ")");
    }

    public void notationDecl(String name, String publicId, String systemId){
        System.out.println("Called notationDecl(name: " + name + ",publicId: " + publicId + ",systemId: " + systemId + ")");
    }

    public void processingInstruction(String target, String data){
        System.out.println("Called processingInstruction(target:" + target + ",data:" + data + ")");
    }

    public InputSource resolveEntity(String publicId, String systemId){
        System.out.println("Called resolveEntity(publicId:" + publicId + ",systemId:" + systemId + ")");
        return new InputSource(new StringReader("Resolved Entity"));
    }

    public void setDocumentLocator(Locator locator){
        System.out.println("Called setDocumentLocator()");
        loc = locator;
    }

    public void startDocument(){
        System.out.println("Called startDocument()");
    }

    public void startElement(String name, AttributeList atts){
        System.out.println("Called startElement(name:" + name + ")");
        for(int i = 0;i<atts.getLength();i++){
           String attName = atts.getName(i);
           String attType = atts.getType(i);
           String attValue = atts.getValue(i);
           System.out.println("att-name:" + attName + ",att-type:" + attType + ",att-value:" + attValue);
        }
        if(loc!=null)
        System.out.println("In " + loc.getSystemId() + ",at line " + loc.getLineNumber() + " and col " + loc.getColumnNumber());
    }

    public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName){
        System.out.println("Called unparsedEntityDecl");
        System.out.println(name);
        System.out.println(publicId);
        System.out.println(systemId);
        System.out.println(notationName);
    }

    public void warning(SAXParseException e){
        System.out.println("Called warning()");
        if(loc!=null)
        System.out.println("In " + loc.getSystemId() + ",at line " + loc.getLineNumber() + " and col " + loc.getColumnNumber());
        e.printStackTrace();
    }
}
