// Stand-in for the host program (the declaration program is not in any registry): reads a declaration XML,
// fills the Info with it and asks the s1033 plug-in for the PDF, as the host does.
package dec;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;

public class Main {

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("folosire: declaration.xml output.pdf [attachment]");
            System.exit(1);
        }
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(args[0])).getDocumentElement();
        Info info = new Info();
        NamedNodeMap attributes = root.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            info.setValue(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        info._an = root.getAttribute("an");
        info._luna = root.getAttribute("luna");
        info._cif = root.getAttribute("cif");
        info._denumire = root.getAttribute("den");
        info._adresa = root.getAttribute("adresa");
        info._telefon = root.getAttribute("telefon");
        info._sumaControl = root.getAttribute("totalPlata_A");
        info._numeDeclar = root.getAttribute("nume_declar");
        info._prenumeDeclar = root.getAttribute("prenume_declar");
        info._functieDeclar = root.getAttribute("functie_declar");

        String error = new s1033.PdfCreator().createPdf(info, args[1], args[0], args.length > 2 ? args[2] : null);
        if (error != null && !error.isEmpty()) {
            System.err.println(error);
            System.exit(1);
        }
        System.out.println(args[1]);
    }
}
