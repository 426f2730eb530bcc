package sams.chp2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class SimpleTokenize {
  public static void main(String[] args) {
    if (args.length < 1) {
      System.out.println("USAGE: java sams.chp2.SimpleTokenize xmlfile" );
      System.exit( 1 );
    }
  
	try {
	  FileInputStream  fis = new FileInputStream(args[0]);
	  BufferedReader   br = new BufferedReader(new InputStreamReader(fis));
	  String s = null;
	  while ((s = br.readLine()) != null) {
	   
	    StringTokenizer st = new StringTokenizer(s);
	    
	    while (st.hasMoreTokens()) {
		   System.out.println(st.nextToken());
		}
	  }
	  fis.close();
	} catch (Exception e) {e.printStackTrace();}
  }
  
}
