import java.util.Vector;

/** Standard queue, which contains simply Object */

public class JazPQueue implements Queue
{

    /** The Vector containing the queue */

    protected Vector _vQueue;

    /** The constructor of the class, which creates the Vector */

    public JazPQueue()
      {
        _vQueue=new Vector();
      } //END constructor


    /** It returns the size of the queue */

    public int Size()
      {
        return _vQueue.size();
      } //END Size


    /** It tells if the queue is empty */

    public boolean IsEmpty()
      {
          if(Size()==0)
            return true;
          else
            return false;
      } // END IsEmpty


    /** It returns the first element of the queue, without removing it */

    public Object Front() throws JazPFQueueEmptyExc
      {
        // The placeholder Object is never returned; it is replaced or the call throws.
        Object theFront=new Object();
        try
          {
            // firstElement throws NoSuchElementException on an empty Vector; it is mapped to
            // JazPFQueueEmptyExc.
            theFront=_vQueue.firstElement();
            return theFront;
          } //END try
        catch(Exception e)
          {
            throw new JazPFQueueEmptyExc("ERROR: the queue is empty");
          }//END catch
      } //END Front


    /** It adds a new element at the end of the queue */

    public void Enqueue(Object inElement)
      {
        // Each element is wrapped with the default white color; Front returns the wrapper, not the
        // raw object.
        _vQueue.addElement(new JazPQueueElement(inElement));
      } //END Enqueue


    /** It removes the first element of the queue and returns it */

    public JazPQueueElement  Dequeue() throws JazPFQueueEmptyExc
      {
        JazPQueueElement theFront=null;
        try
          {
            // The first element is read before it is removed, so an empty queue throws before
            // anything changes.
            theFront=(JazPQueueElement)_vQueue.firstElement();
            _vQueue.removeElementAt(0);
            return theFront;
          } //END try

        catch(Exception e)
          {
            throw new JazPFQueueEmptyExc("ERROR: the queue is empty");
          }//END catch

      } //END Dequeue

} //End JazPQueue
