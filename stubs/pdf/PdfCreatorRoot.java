// Stand-in for the host program's class pdf.PdfCreatorRoot (the declaration program is not in any registry):
// picks the declaration's PDF class by its period from the plug-in's date-version table.
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot {

    private String name;
    private String[] dateVersionTable;

    /** A table row is "first-period(YYYY-MM) pdf-version class-index date", oldest first. */
    public void initialize(String name, String[] dateVersionTable) {
        this.name = name;
        this.dateVersionTable = dateVersionTable;
    }

    /** Writes the PDF with the class of the declaration's period; returns "" or an error text. */
    public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
        String period = info._an + "-" + (info._luna.length() == 1 ? "0" : "") + info._luna;
        String[] row = null;
        for (String line : dateVersionTable) {
            String[] cells = line.trim().split("\\s+");
            if (cells[0].compareTo(period) <= 0) {
                row = cells;
            }
        }
        if (row == null) {
            return "nu exista PDF " + name + " pentru perioada " + period;
        }
        info._version = row[1];
        try {
            PdfRoot pdf = (PdfRoot) Class.forName(name + ".Pdf_v" + row[2]).getDeclaredConstructor().newInstance();
            return pdf.createPdf(info, pdfFile, xmlFile, attFile);
        } catch (ReflectiveOperationException e) {
            return "eroare clasa PDF: " + e;
        }
    }
}
