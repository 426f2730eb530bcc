package sams.chp3;

import java.io.File;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.helpers.ParserFactory;

public class SaxTester {

	public static void main(String[] args) {
		if ( args.length < 1 ) {
			System.out.println(
                "USAGE: java -Dorg.xml.sax.parser=<classname> sam.chps.SaxTester <document>" );
			System.exit( 1 );
		}

		try {
			File inputXmlDoc = new File( args[ 0 ] );
			InputSource source = new InputSource( inputXmlDoc.toURL().toString() );

			Parser saxParser = ParserFactory.makeParser();

			TestHandler tester = new TestHandler();
			saxParser.setDocumentHandler( tester );
			saxParser.setDTDHandler( tester );
			saxParser.setEntityResolver( tester );
			saxParser.setErrorHandler( tester );

			saxParser.parse( source );

		} catch ( Throwable t ) {
			t.printStackTrace();
		}

	}
}
