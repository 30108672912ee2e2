// Stand-in for the host program's class pdf.PdfRoot (the declaration program is not in any registry):
// the base of a declaration's PDF classes, drawing labels and form fields on an A4 page with OpenPDF
// and embedding the declaration XML.
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;
import dec.Info;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

public abstract class PdfRoot {

    /** Layout defaults: a null argument of drawParag or drawField takes these. */
    public double defX = 40, defY = 800, defH = 13, defW = 100;
    public int defFontS = 10, defOptions = 0;

    private String pdfFile, xmlFile, attFile;
    private Document document;
    private PdfWriter writer;

    public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

    public void setParams(String pdfFile, String xmlFile, String attFile) {
        this.pdfFile = pdfFile;
        this.xmlFile = xmlFile;
        this.attFile = attFile;
    }

    /** Opens a portrait A4 page on the PDF file; the host's meaning of the flag is not known and not used here. */
    public String createDoc(boolean flag) {
        try {
            document = new Document(PageSize.A4);
            writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            document.open();
            return "";
        } catch (Exception e) {
            return "eroare creare PDF: " + e;
        }
    }

    /** Embeds the XML, and the attachment when given, then closes the PDF; returns "" or an error text. */
    public String finalizeDoc() {
        try {
            for (String file : new String[] {xmlFile, attFile}) {
                if (file != null && !file.isEmpty()) {
                    String shown = new File(file).getName();
                    writer.addFileAttachment(shown, PdfFileSpecification.fileEmbedded(writer, file, shown, null));
                }
            }
            document.close();
            return "";
        } catch (Exception e) {
            return "eroare finalizare PDF: " + e;
        }
    }

    public double drawParag(String text) throws Exception {
        return drawParag(text, null, null, null, null, null);
    }

    public double drawParag(String text, Double x) throws Exception {
        return drawParag(text, x, null, null, null, null);
    }

    public double drawParag(String text, Double x, Double y) throws Exception {
        return drawParag(text, x, y, null, null, null);
    }

    /** Draws a label; returns the y it drew at. */
    public double drawParag(String text, Double x, Double y, Double w, Double h, Integer options) throws Exception {
        return draw(null, text, x, y, w, h, options);
    }

    /** Adds a form text field named name holding value, box w by h; returns the y it drew at. */
    public double drawField(String name, String value, Double x, Double y, Double w, Double h, Integer options)
            throws Exception {
        return draw(name, value, x, y, w, h, options);
    }

    // Options bits: any of 1..8 a bordered field, 32 centred, 128 bold, 1024 a hidden field.
    // With y null the item goes at defY, and defY moves down one line.
    private double draw(String name, String text, Double x, Double y, Double w, Double h, Integer options)
            throws Exception {
        double left = x != null ? x : defX;
        double top = y != null ? y : defY;
        double width = w != null ? w : defW;
        double height = h != null ? h : defH;
        int opt = options != null ? options : defOptions;
        if (y == null) {
            defY -= Math.max(height, defFontS);
        }
        BaseFont font = BaseFont.createFont((opt & 128) != 0 ? BaseFont.HELVETICA_BOLD : BaseFont.HELVETICA,
                BaseFont.WINANSI, BaseFont.NOT_EMBEDDED);
        boolean centred = (opt & 32) != 0;
        if (name == null) {
            PdfContentByte cb = writer.getDirectContent();
            cb.beginText();
            cb.setFontAndSize(font, defFontS);
            cb.showTextAligned(centred ? Element.ALIGN_CENTER : Element.ALIGN_LEFT, text,
                    (float) (centred ? left + width / 2 : left), (float) top + 3, 0);
            cb.endText();
        } else {
            TextField field = new TextField(writer, new Rectangle((float) left, (float) top,
                    (float) (left + width), (float) (top + height)), name);
            field.setText(text);
            field.setFont(font);
            field.setFontSize(defFontS);
            field.setAlignment(centred ? Element.ALIGN_CENTER : Element.ALIGN_LEFT);
            if ((opt & 15) != 0) {
                field.setBorderWidth(1);
                field.setBorderColor(Color.BLACK);
            }
            if ((opt & 1024) != 0) {
                field.setVisibility(TextField.HIDDEN);
            }
            writer.addAnnotation(field.getTextField());
        }
        return top;
    }
}
