/*
 * Screens fill these before starting the next one, which reads them in onCreate.
 */
package bradebex.ps.facepostsen;

/**
 * Objects handed from one screen to the next.
 */
public class GlobalDate {
    public static Categroy Category_Object;
    public static String Cat_Text;
    public static Posts Post_Object;
}
