/*
 * Runs PdfCreator end to end in a temporary folder, checking the results with OpenPDF. Each PDF
 * test builds an Info for one year, writes a minimal XML naming that year and creates the PDF. It
 * then reads back the form fields, the first page's text and the embedded file. The years 2012,
 * 2013 and 2014 each expect a different universalCode. The last two tests cover an output folder
 * that does not exist and a code missing from the CAEN table.
 */
package s1033;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import dec.Info;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PdfCreatorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Month 6 is why the page text is checked for 30.06 of the year. The two totals differ so the
     * 2014 test can tell which one the PDF shows.
     */
    private Info info(String an) {
        Info info = new Info();
        info._an = an;
        info._luna = "6";
        info._denumire = "Cooperativa de Credit Test";
        info.setValue("caen", "6419");
        info.setValue("total_datorii", "1500");
        info.setValue("total_datorii_si_capitaluri_proprii", "2750");
        return info;
    }

    /**
     * The temporary-folder rule deletes both files after each test. An empty string from createPdf
     * means success; anything else is the error text.
     */
    private PdfReader create(Info info) throws Exception {
        File xml = folder.newFile("s1033.xml");
        Files.writeString(xml.toPath(), "<s1033 an=\"" + info._an + "\"/>");
        String pdf = new File(folder.getRoot(), "s1033.pdf").getPath();
        assertEquals("", new PdfCreator().createPdf(info, pdf, xml.getPath(), null));
        return new PdfReader(pdf);
    }

    @Test
    public void declaratie2012FolosesteAsezareaV0SiIncorporeazaXml() throws Exception {
        PdfReader reader = create(info("2012"));
        assertEquals("Cooperativa de Credit Test", reader.getAcroFields().getField("den"));
        assertEquals("1500", reader.getAcroFields().getField("total_datorii"));
        assertEquals("6419", reader.getAcroFields().getField("caen"));
        assertEquals("S1033_P1.0.0", reader.getAcroFields().getField("universalCode"));
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("30.06.2012"));

        // The embedded-files name tree is a flat array of name and filespec pairs. Index 1 is
        // therefore the first attachment's filespec, and its EF entry holds the stream.
        PdfArray names = reader.getCatalog().getAsDict(PdfName.NAMES)
                .getAsDict(PdfName.EMBEDDEDFILES).getAsArray(PdfName.NAMES);
        PdfDictionary embedded = names.getAsDict(1).getAsDict(PdfName.EF);
        byte[] content = PdfReader.getStreamBytes((PRStream) PdfReader.getPdfObject(embedded.get(PdfName.F)));
        assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "s1033.xml").toPath()), content);
    }

    @Test
    public void declaratie2013ArataAnulDat() throws Exception {
        PdfReader reader = create(info("2013"));
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("30.06.2013"));
        assertEquals("S1033_P2.0.1", reader.getAcroFields().getField("universalCode"));
    }

    @Test
    public void declaratie2014ArataClasaCaenSiTotalulCuCapitaluri() throws Exception {
        PdfReader reader = create(info("2014"));
        // For 2014 the caen field shows the code with its label. total_datorii shows the
        // liabilities-plus-equity value 2750, not 1500.
        assertEquals("6419 - Alte activitati de intermedieri monetare", reader.getAcroFields().getField("caen"));
        assertEquals("2750", reader.getAcroFields().getField("total_datorii"));
        assertEquals("S1033_P3.0.0", reader.getAcroFields().getField("universalCode"));
    }

    @Test
    public void dosarInexistentDaTextDeEroare() throws Exception {
        File pdf = new File(folder.getRoot(), "lipsa/s1033.pdf");
        // The folder lipsa does not exist, so writing fails. createPdf must return an error text
        // rather than throw, and must leave no PDF behind.
        String rezultat = new PdfCreator().createPdf(info("2014"), pdf.getPath(), "s1033.xml", null);
        assertFalse(rezultat.isEmpty());
        assertFalse(pdf.exists());
    }

    @Test
    public void codCaenInafaraTabeluluiRamaneNeschimbat() {
        // The test relies on 0111 having no entry in caen.properties.
        assertEquals("0111", Caen.cautaCaen("0111"));
    }
}
