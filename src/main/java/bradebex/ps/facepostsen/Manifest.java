/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package bradebex.ps.facepostsen;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "bradebex.ps.facepostsen.permission.C2D_MESSAGE";
    }
}
