/*
 * Reads lines from a text stream and parses whitespace-separated integers from them, one parser
 * for positions and one for color components. Each parser sizes its array from the token count and
 * wraps a bad token in its own exception naming the failing slot.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

public class JazPElemPictMethods {

  protected boolean _vIsColored = false;

  protected int [] __vDimension;

  protected Color __vColor;

  protected String _GetNextLine(BufferedReader inInputStream)
                                                      throws JazPFLineEmptyExc {
    // Starts as an empty string, so a swallowed IOException falls through to the empty-line check
    // and also ends in JazPFLineEmptyExc.
    String theInputLine = new String ("");

    try {
      theInputLine = inInputStream.readLine ();
    } catch (IOException e) {
    }

    // readLine returns null at the end of the stream
    if (theInputLine == null || theInputLine.compareTo ("") == 0)
      throw new JazPFLineEmptyExc ("JAZ ERROR: READ NULL STRING");

    return theInputLine;
  }

  protected int [] _ParsePosition (String inLine) throws JazPFPositionExc {
    StringTokenizer theToken;
    int [] thePosition;
    int i = 0;


    theToken = new StringTokenizer (inLine);

    // One slot per token, so "120 45" yields {120, 45} and a blank line yields an empty array.
    thePosition = new int [theToken.countTokens ()];

    while (theToken.hasMoreTokens ()) {
      try {
        thePosition [i] = Integer.parseInt (theToken.nextToken ());
        i ++;
      } catch (Exception e) {
        // i is the zero-based index of the bad token, since it only advances after a successful
        // parse.
        throw new JazPFPositionExc("JAZ Error in the "+ i +"^ dimension of an object");
      }
    }

    return thePosition;
  }

  protected int [] _ParseElemColor (String inLine) throws JazPFColorException {
    StringTokenizer theToken;
    int [] theColorComp;
    int i = 0;

    theToken = new StringTokenizer (inLine);
    // Same scheme as positions: "255 0 0" gives three entries, and the count is whatever the line
    // holds.
    theColorComp = new int [theToken.countTokens ()];

    while (theToken.hasMoreTokens ()) {
      try {
        theColorComp [i] = Integer.parseInt (theToken.nextToken ());
        i ++;
      } catch (Exception e) {
        throw new JazPFColorException(
               "JAZ Error read wrong value in the "+ i +"^ component of a color");
      }
    }

    return theColorComp;
  }

}
