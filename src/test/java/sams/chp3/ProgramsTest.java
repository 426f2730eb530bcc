/*
 * Runs the chapter three programs on example files and on small temporary files, then checks their
 * captured output by substring. SaxTester is checked for its log of DTD declarations, processing
 * instructions, attributes, locator positions, entity resolution and fatal errors. DumpXMLSun is
 * checked for its listing of the doctype, entities, notations and node tree.
 */
package sams.chp3;

import static org.junit.Assert.assertTrue;
import static sams.chp2.ProgramsTest.output;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProgramsTest {

   /**
    * Creates a fresh directory for each test and deletes it afterwards, so files such as bad.xml
    * never collide between tests.
    */
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Checks only containment, so neither the order of the fragments nor any extra output is
    * checked; a failure shows the whole output.
    */
   static void assertHas(String out, String... expected) {
      for (String line : expected) {
         assertTrue("missing: " + line + "\nin:\n" + out, out.contains(line));
      }
   }

   @Test
   public void saxTesterPrintsTheDtdAndDocumentEvents() {
      String out = output(() -> SaxTester.main(new String[] {"examples/events.xml"}));
      // A null field is printed literally as "null", as for the notation's public id and the
      // unparsed entity's public id.
      assertHas(out, "Called notationDecl(name: gif,publicId: null,systemId: ",
                "Called unparsedEntityDecl\nlogo\nnull\n", "logo.gif\ngif\n",
                "Called processingInstruction(target:print,data:copies=\"2\")",
                "att-name:image,att-type:ENTITY,att-value:logo\nIn ", "at line 10 and col 20",
                "Called resolveEntity(publicId:null,systemId:", "Called characters(ch:Resolved Entity,",
                "Called endElement(name: NOTE)\nCalled endDocument()");
   }

   @Test
   public void saxTesterReportsAFatalErrorWithItsPosition() throws Exception {
      File bad = tmp.newFile("bad.xml");
      Files.writeString(bad.toPath(), "<a><b></a>");
      String out = output(() -> SaxTester.main(new String[] {bad.getPath()}));
      assertHas(out, "Called fatalError(e:", "at line 1 and col 9");
   }

   @Test
   public void dumpXmlPrintsTheDoctypeAndTheNodeTree() {
      String out = output(() -> DumpXMLSun.main(new String[] {"examples/memo.xml"}));
      // The numbers in parentheses are DOM node type constants: 6 is ENTITY_NODE, 12 is
      // NOTATION_NODE and 3 is TEXT_NODE.
      assertHas(out, "Sucessfully created document on examples/memo.xml", "Name Property:MEMO",
                "contains 1 entities", "name:company\n        type:(6)ENTITY_NODE",
                "contains 1 notations", "name:gif\n        type:(12)NOTATION_NODE",
                "[0] author = Jane Doe", "type:(3)TEXT_NODE\n        value:Welcome to Acme Widgets!");
   }

   @Test
   public void dumpXmlPrintsTheTreeOfADocumentWithoutDoctype() throws Exception {
      File plain = tmp.newFile("plain.xml");
      // Has no DOCTYPE, so the program takes its no-document-type branch and still lists the
      // element and its text.
      Files.writeString(plain.toPath(), "<A x=\"1\">hi</A>");
      String out = output(() -> DumpXMLSun.main(new String[] {plain.getPath()}));
      assertHas(out, "(no document type)", "name:A\n    type:(1)ELEMENT_NODE", "value:hi");
   }
}
