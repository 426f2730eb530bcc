/*
 * Tests the chapter two programs against examples/addressbook.xml and inline input: the whitespace
 * tokenizer, the hand-written XML scanner's typed tokens, and the address-book parser, called both
 * directly and through main. The output helper is shared with the chapter three tests and captures
 * what one program run prints.
 */
package sams.chp2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.xml.sax.InputSource;

public class ProgramsTest {

   static final String BOOK = "examples/addressbook.xml";

   /** Runs a program and returns what it printed on System.out. */
   public static String output(Runnable program) {
      // Saves the real stream so the finally block can restore it even if the program throws;
      // otherwise later tests would print into this buffer.
      PrintStream out = System.out;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      // Autoflush makes each println reach buf before toString reads it.
      System.setOut(new PrintStream(buf, true));
      try {
         program.run();
      } finally {
         System.setOut(out);
      }
      return buf.toString();
   }

   @Test
   public void tokenizerPrintsEachWhitespaceSeparatedToken() {
      // Only the first six lines are checked; for example "<NAME>Jane" and "Doe</NAME>" come from
      // one element split at its inner space.
      List<String> lines = Arrays.asList(output(() -> SimpleTokenize.main(new String[] {BOOK})).split("\n"));
      assertEquals(Arrays.asList("<?xml", "version=\"1.0\"?>", "<ADDRESSBOOK>", "<ADDRESS>", "<NAME>Jane", "Doe</NAME>"),
                   lines.subList(0, 6));
   }

   @Test
   public void scannerSplitsContentBeforeAnEntity() throws Exception {
      SimpleXmlScanner sxs = new SimpleXmlScanner(
         new ByteArrayInputStream("<?xml version=\"1.0\"?><B>Tom &lt; Jerry</B>".getBytes("UTF-8")));
      List<String> tokens = new ArrayList<>();
      // The loop ends when nextToken returns null, and getType is read right after each token to
      // index the constants name table.
      for (String s; (s = sxs.nextToken()) != null; ) {
         tokens.add(SimpleXmlScanner.constants[sxs.getType()] + ":{" + s + "}");
      }
      // The entity splits the element text into "Tom " and " Jerry" with the spaces kept, while
      // the PI and tag tokens come back without their angle brackets and question marks.
      assertEquals(Arrays.asList("PI:{xml version=\"1.0\"}", "TAG:{B}", "CONTENT:{Tom }", "ENTITY:{lt}",
                                 "CONTENT:{ Jerry}", "TAG:{/B}"), tokens);
   }

   @Test
   public void abmlParserFillsEveryFieldOfABookWithoutDtd() throws Exception {
      // The InputSource is built from a file URI string, so the parser opens the document by its
      // system id.
      Vector addresses = new AbmlParser().parse(new InputSource(new File(BOOK).toURI().toString()));
      assertEquals(2, addresses.size());
      Address jane = (Address) addresses.elementAt(0);
      assertEquals("Jane Doe", jane.getName());
      assertEquals(Arrays.asList("12 Elm Street", "Apartment 4"), jane.getStreets());
      // City, state and zip have no getters, so the fields are read directly, which works because
      // this test is in the same package.
      assertEquals("Springfield IL 62701", jane.city + " " + jane.state + " " + jane.zip);
      Address john = (Address) addresses.elementAt(1);
      assertEquals("John Roe", john.getName());
      assertEquals(Arrays.asList("7 Oak Avenue"), john.getStreets());
      assertEquals("Portland OR 97201", john.city + " " + john.state + " " + john.zip);
   }

   @Test
   public void abmlParserMainListsTheNames() {
      String out = output(() -> AbmlParser.main(new String[] {BOOK}));
      // A count line comes first, then one name line per address in document order.
      assertEquals("# of addresses: 2\nAddress of: Jane Doe\nAddress of: John Roe\n", out);
   }
}
