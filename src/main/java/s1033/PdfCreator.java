/*
 * Passes the declaration name "s1033" and a three-entry version table to the inherited initialize
 * when constructed, and reports -1 from getZipOption.
 */
package s1033;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {

    public PdfCreator() {
        initialize(DECLARATION_name, _dateVersionTable);
    }// constructor

    public static final String DECLARATION_name = "s1033";

    private static String[] _dateVersionTable = {
        "2012-01 P1.0.0 0 2012-07-26",
        "2013-01 P2.0.1 1 2013-08-19",
        "2014-01 P3.0.0 2 2014-07-30"
    };

    public int getZipOption() {
        return -1;
    }// getZipOption
}
