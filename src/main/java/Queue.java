/**
 * QUEUE Structure Interface
 */
public interface Queue {
    /**
       Method that returns the number of elements in the queue.

       @return Returns an int representing the number of elements in the queue.
    */
    public int Size();

    /**
       Method that returns true if the queue is empty, and false otherwise.

       @return Returns a boolean representing whether or not
       the queue is empty (true), or not (false).
    */
    public boolean IsEmpty();

    /**
       Method that returns the front element of the queue.  If the
       queue is empty generates an exception.

       @return An Object representing the front of the queue.

       @exception JazPFQueueEmptyExc thrown if the queue is empty.
    */
    public Object Front() throws JazPFQueueEmptyExc;

    /**
       Method that adds element at the rear of the queue.

       @param inElement is an Object representing the element to insert
       at the rear of the queue.
    */
    public void Enqueue(Object inElement);

    /**
       Method that removes an element at the front of the queue.  If the
       queue is empty generates an exception.

       @return A JazPQueueElement representing the element that was at the front
       of the queue.

       @exception JazPFQueueEmptyExc thrown if the queue is empty.
    */
    public JazPQueueElement Dequeue() throws JazPFQueueEmptyExc;
}
