package sams.chp2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;

public class SimpleXmlScanner { 
  public static final int TT_PI = 0;
  public static final int TT_TAG = 1;
  public static final int TT_CONTENT = 2;
  public static final int TT_ENTITY = 3;
  
  public static final String [] constants = { "PI", "TAG", "CONTENT", "ENTITY"}; 
  
  int ttype;
  PushbackReader rdr;
  private int c = 0;
  private char lastChar = 0;
  
  public SimpleXmlScanner(InputStream is) { 
    InputStreamReader isr = new InputStreamReader(is);
    rdr = new PushbackReader(isr);
  }
  
  public final int getType() { 
    return ttype; 
  } 
  
  public static void main(String [] args) { 
    if (args.length < 1) {
      System.out.println("USAGE: java sams.chp2.SimpleXmlScanner xmlfile" );
      System.exit( 1 );
    }
  
    try { 
      FileInputStream fis = new FileInputStream(args[0]);
      SimpleXmlScanner sxs = new SimpleXmlScanner(fis);
      String s = null;
      while ((s = sxs.nextToken()) != null) { 
        System.out.println(constants[sxs.getType()] + ":{" + s + "}");
      }
      fis.close();
    } catch (Throwable t) { t.printStackTrace(); }
  } 
   
  public String nextToken() throws IOException {
    StringBuffer sb = new StringBuffer();
    ttype = -1;
    
    scan:
    while ((c = rdr.read()) != -1) {  
      switch (c) { 
        case '>':
          // end of tag e.g. <Name .... >
          // exit without adding to string buffer
          break scan;           
        case ';':
          // end of (possible) entity  e.g. &amp;
          break scan;
        case '<':
          if (sb.length() > 0) { 
            // push back for tag processing on the next call
            rdr.unread(c);
            // return the content read so far
            break scan; 
          }
          ttype = TT_TAG;
          break;
        case '&':
          if (sb.length() > 0) { 
            // push back for entity processing on the next call
            rdr.unread(c);
            // return the content read so far
            break scan; 
          }
          // may be entity    	
          ttype = TT_ENTITY;
          break;
        case '?': 
          if (lastChar == '<') {
            // "<?" starts a processing instruction
            ttype = TT_PI;
            break;
          }
          if (ttype == TT_PI) {
            // the '?' of "?>" ends it
            break;
          }
          // any other '?' is ordinary text
        default:
          if (ttype < 0) { 
            ttype = TT_CONTENT;
          }
          sb.append((char) c);
          break;
      } 

      lastChar = (char) c;
    }  //wend
    if (sb.length() < 1) { 
      return null;
    } 
    // else
    return sb.toString();    
  }
}
