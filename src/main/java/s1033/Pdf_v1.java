/*
 * Draws one PDF form page: a header with the statement type, the large-taxpayer checkbox, year,
 * month and control sum, then the entity's identification rows, the report headings, two indicator
 * fields and a signature block for administrator and preparer. createPdf hands the file paths to
 * setParams and opens the document with createDoc. It then sets the inherited layout defaults
 * (defX, defY, defH, defW, defFontS, defOptions) that later drawParag and drawField calls depend
 * on, lowering defY between blocks and switching defFontS between heading and field sizes. Error
 * text from createDoc is returned at once, any throwable during drawing becomes an error string,
 * and otherwise finalizeDoc's result is returned.
 */
package s1033;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v1 extends PdfRoot {

    /**
     * Holds createDoc's result; as a field it keeps that value after createPdf returns.
     */
    String txt = "";

    /**
     * Returns either an error message or the value of finalizeDoc; pdfFile, xmlFile and attFile
     * are used only through setParams.
     */
    public String createPdf(Info info,
            String pdfFile, String xmlFile, String attFile)   {

        setParams(pdfFile, xmlFile, attFile);

        try {
            txt = createDoc(false);
            // A non-empty string from createDoc is treated as an error and returned before
            // anything is drawn; null or empty lets drawing go on.
            if (txt != null && !txt.equals(""))
              return txt;

            
            // This paragraph is drawn before the defaults below are assigned, so it uses whatever
            // defaults are in place when the document opens.
            drawParag(" ");
            defX = 40;
            defY = 820;
            defH = 13;
            defW = 100;
            defFontS = 16;
            defOptions = 16;
            drawParag("Tip situatie financiara: "+info.getValue("tipBIL"), 380.0, null,null,null,128);

            
            defY = defY - 20;
            drawField("d_rec", " ", null, null, 20.0, 0.0 , 1024);
                    defFontS = 10;
                    
                    // A bifaMC of "0" leaves the box blank, while any other value, such as "1",
                    // prints X; the returned xx is passed as the position argument to the labels
                    // and fields on this row.
                    double xx = drawField("mc", info.getValue("bifaMC").equals("0") ? " " : "X", null, null, 20.0, null, 47);
                    drawParag("Mari contribuabili care depun bilantul la Bucuresti", 70.0, xx);

                    drawParag("Anul", 375.0, xx);
                    drawField("an_r", info._an, 410.0, xx, 50.0 , null, 15);


                    drawParag("Luna", 475.0, xx);
                    drawField("luna_r", info._luna, 510.0, xx, 50.0 , null, 15);

                    defY = defY - 5;

                    
                    
                    // xx is taken from this label, so the control-sum field is placed by this
                    // label rather than by the checkbox row.
                    xx = drawParag("Suma de control: ", 375.0);
                    drawField("totalPlata_A", info._sumaControl, 460.0, xx, 100.0, null, 15);


            defY = defY - 20;

            defFontS = 10;
            xx = drawParag("Entitatea");
            drawField("den", info._denumire, 80.0, xx, 480.0, null, 15);

            xx = drawParag("Adresa");
            drawField("adresa", info._adresa, 80.0, xx, 480.0, null, 15);

            xx = drawParag("Telefon");
            drawField("telefon", info._telefon, 180.0, xx, 120.0, null, 15);

            xx = drawParag("Cod unic de inregistrare");
            drawField("cif", info._cif, 180.0, xx, 120.0, null, 15);

            xx = drawParag("Numar din registrul comertului");
            drawField("regCom", info.getValue("regCom"), 180.0, xx, 120.0, null, 15);

            xx = drawParag("Forma de proprietate");
            drawField("prop", info.getValue("codPP"), 180.0, xx, 380.0, null, 15);

            
            drawParag("Activitatea preponderenta (cod si denumire clasa CAEN)");
            drawField("caen", info.getValue("caen"), null, null, 520.0, null, 15);

            
            
            defY = defY - 70;

            defFontS = 16;
            // The year after the fixed day and month is appended from info._an, so the heading
            // follows the reporting year.
            drawParag("Raportari contabile semestriale incheiate la 30.06."+info._an+" de catre", 40.0, null,null,null,128);
            drawParag("organizatiile cooperatiste de credit", 40.0, null,null,null,128);

            defY = defY - 20;
            defFontS = 16;
            drawParag("F10 - SITUATIA ACTIVELOR, DATORIILOR SI", 40.0, null,null,null,128);
            drawParag("CAPITALURILOR PROPRII", 80.0, null,null,null,128);
            drawParag("F20 - CONTUL DE PROFIT SI PIERDERE", 40.0, null,null,null,128);
            drawParag("F30 - DATE INFORMATIVE", 40.0, null,null,null,128);

            defY = defY - 50;

            drawParag("Indicatori", 40.0, null,null,null,128);

            defFontS = 14;
            xx = drawParag("1. Total datorii si capitaluri proprii", 140.0);
            defFontS = 10;
            drawField("total_datorii", info.getValue("total_datorii"), 380.0, xx, 100.0, null, 15);

            defFontS = 14;
            xx = drawParag("2. Profit / pierdere", 140.0);
            defFontS = 10;
            drawField("profit", info.getValue("profit_pierdere"), 380.0, xx, 100.0, null, 15);

            defY = defY - 70;

            defFontS = 16;
            xx = drawParag("ADMINISTRATOR,", 40.0, null,null,null,128);
            xx = drawParag("INTOCMIT,", 300.0, xx,null,null,128);

            
            defY = defY - 20;

            defFontS = 10;
            xx = drawParag("Numele si prenumele");
            drawParag("Numele si prenumele", 300.0, xx);

            // The value returned by nume_admin is passed to nume_intocmit, which is drawn at x
            // 300.
            xx = drawField("nume_admin", info._numeDeclar, null, null, 240.0, null, 15);
            drawField("nume_intocmit", info._prenumeDeclar, 300.0, xx, 260.0, null, 15);

            defY = defY - 10;
            drawParag("Calitatea", 300.0);

            drawField("calitatea", info._functieDeclar, 300.0, null, 260.0, null, 15);

            defY = defY - 10;
            drawParag("Nr. de inregistrare in organismul profesional", 300.0);

            drawField("nri_intocmit", info.getValue("nri_intocmit"), 300.0, null, 260.0, null, 15);

            defY = defY - 100;
            // The marker concatenates info._version after "S1033_", so a version of 2 yields
            // "S1033_2".
            drawField("universalCode", "S1033_"+info._version
                      , 460.0,null,100.0,null, 15);
            
        } catch (Throwable t) {
            // Catching Throwable turns errors as well as exceptions into text prefixed with
            // "eroare scriere PDF: ", so callers must inspect the returned string instead of
            // catching.
            return "eroare scriere PDF: "+t.toString();
        }


        return finalizeDoc();

    }// createPdf


    /**
     * Reports the same -1 that PdfCreator returns.
     */
    public int getZipOption() {
        return -1;
    }// getZipOption


}// class
