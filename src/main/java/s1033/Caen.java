/*
 * Turns a CAEN code into a display label using caen.properties, loaded once when the class
 * initialises; a read failure stops the class from loading.
 */
package s1033;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Caen {

    private static final Properties clase = new Properties();

    static {
        try (InputStream in = Caen.class.getResourceAsStream("caen.properties")) {
            clase.load(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static String cautaCaen(String cod) {
        String denumire = clase.getProperty(cod);
        // A code with no entry comes back unchanged.
        return denumire == null ? cod : cod + " - " + denumire;
    }// cautaCaen

}// class
