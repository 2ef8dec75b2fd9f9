import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * SimpleClassLoader is a very simple implementation of a ClassLaoder.
 *
 * <p>Description: This class takes class images from a directory
 * and registers them in a hashtable.
 * When an instance of SimpleClassLoader is used to load class with name X,
 * SimpleClassLoader first looks (case sensitive) in its hashtable
 * for an entry with name X. If this entry exist the class previously
 * associated with X is returned.
 * Otherwise it tries the system class loader, and then tries to extract
 * the image data of the class X (X.class format), using the current loading
 * directory together with the package prefix. If this process fails the method
 * signals a "class not found" exception.
 * If the image class is successfully extracted, an entry with name X
 * is added to the hashtable of SimpleClassLoader, with the value corresponding
 * to the Class object of X.
 *
 * <p><em>Usage:</em>
 *
 * <pre>   SimpleClassLoader cl = new SimpleClassLoader();</pre>
 * <pre>   cl.setLoadDirectory("c:\\jaz");</pre>
 * <pre>   Class c = cl.loadClass("mypackage.MyClass");</pre>
 * <pre>   Object theNewObject = c.newInstance();</pre>
 *
 * <p>Before calling loadClass the loading directory must be set by
 * setLoadDirectory.
 */

public class SimpleClassLoader extends ClassLoader {

    /**
     * The classes the SimpleClassLoader has loaded. A "key, value" pair where
     * "key" is the Name of the class (without the .class suffix) and the
     * "value" is the correspondent class object.
     */
    private Hashtable classes = new Hashtable();

    /**
     * Current loading directory, in which classes are browsed to search the
     * indicated Jaz structure.
     */
    private String classdir;

    /**
     *  Constructor of SimpleClassLoader.
     */
    public SimpleClassLoader() {
    }

    /**
     *
     * Method to set current loading directory.
     *
     * @param dir The directory we want to search the class in.
     *
     */
    public void setLoadDirectory(String dir) {
        classdir = dir;
    }

    /**
      * This method converts a fully qualified class name into a relative path
      * native file name in order to retrieve the class file image using the
      * current loading directory (es.: mypackage.MyClass into the file separator
      * followed by mypackage).
      *
      * @param fullName The name of the class.
      *
      * @return The directory where the class is (substitutes the '.' with the
      * SO separator, for the complete qualified name).
      */
    public String packagePrefix(String fullName) {
        String tempString = "";
        String dirString = "";

        StringTokenizer st = new StringTokenizer(fullName,".");
        // A name with no dot has no package, so no directory prefix is added.
        if (st.countTokens()==1) return "";
        while (st.hasMoreElements()) {
            tempString=st.nextToken();
            // Every token but the last is a package segment and gets a leading separator. Example:
            // "a.b.C" gives "/a/b" on Unix.
            if (st.hasMoreElements())
                dirString+=System.getProperty("file.separator")+tempString;
        }
        return dirString;
    }

    /**
     * This method returns the class name starting from fully qualified name.
     *
     * @param fullName The fully qualified name of the class.
     *
     * @return The class name without the qualified name (es: mypackage.MyClass into MyClass).
     */
    public String packageClassName(String fullName) {
        String tempString = "";
        String className = "";

        StringTokenizer st = new StringTokenizer(fullName,".");
        // The last dot-separated token is the simple class name; "a.b.C" gives "C".
        if (st.countTokens()==1) return fullName;
        while (st.hasMoreElements()) {
            tempString=st.nextToken();
            if (!st.hasMoreElements())
                className=tempString;
        }
        return className;
    }

    /**
     * Reads the class image from the current loading directory.
     * The class name must be specified with package prefix.
     *
     * @param className The name of the class we want.
     *
     * @return Returns the class image, or null if it cannot be read.
     */
    private byte[]  getClassImplFromDataBase(String className) {
        File classFileName = null;

        try {
            // classdir must already be set. The prefix starts with a separator, so classdir should
            // not end with one.
            classFileName = new File(classdir+packagePrefix(className),
                                     packageClassName(className)+".class");
            // available() is taken as the file size and a single read() fills the buffer. The
            // stream is closed on either path.
            try (FileInputStream fi = new FileInputStream(classFileName)) {
            byte result[] = new byte[fi.available()];
            fi.read(result);
            return result;
            }
        } catch(Exception e) {   /* If anything goes wrong, then quietly return null...
                                  * ... independently of the Exception we had.
                                  * This allow us to signal ClassNotFoundException in
                                  * the loadClass method, which is documented to
                                  * throw it when it can not find the class.
                                  */

            System.out.println("        >>>>>> From file "+classFileName);
            System.out.println("        XXXXXX Class not found "+className);

            // Returning null is how loadClass learns to throw ClassNotFoundException.
            return null;
        }
    }

    /**
     *  Invokes loadClass method specifying that class must be resolved.
     *
     *  @param className qualified by package name - if any - to load.
     *
     *  @return The class object we want to be loaded.
     */
    public Class loadClass(String className) throws ClassNotFoundException {
        return loadClass(className, true);
    }

    /**
     * Fetches from the hashtable or loads a class from disk and store it in
     * the hashtable itself.
     *
     * If present in hashtable classObject is simply retrieved from hashtable.
     *
     * @param className The name of the class we want to load.
     *
     * @param resolveIt True if you want to resolve this class,false otherwise.
     * When this flag is true, that link method will be called on the
     * resulting class.
     *
     * @return The class we want loaded.
     */
    public synchronized Class loadClass(String className, boolean resolveIt)
            throws ClassNotFoundException {
        Class result;
        byte[] classData;

        // Classes loaded from classdir are cached, and system classes are not cached but looked up
        // again each time.
        if ( (result = (Class)classes.get(className)) != null) {
            return result;
        } else {  // Try to load it from Java system
            try {
                // The system loader is tried before classdir, so a class of the same name on the
                // system classpath always wins.
                result = super.findSystemClass(className);
                return result;
            } catch (ClassNotFoundException e) {  // Or from current classdir
                classData = getClassImplFromDataBase(className);
                if (classData == null) {
                    throw new ClassNotFoundException();
                }
                // The name is null, so the class takes the name in its bytes. If that differs from
                // className, it is still cached under className.
                result = defineClass(null,classData, 0, classData.length);
                if (result == null) {
                    throw new ClassFormatError();
                }
                if (resolveIt) {
                    resolveClass(result);
                }
                // The class is cached only after it has been defined and resolved, so a failed
                // load is not cached.
                classes.put(className, result);
                return result;
            }
        }
    }
}
