import java.awt.Color;

/**
 * This class represents a queue element of 
 * a JAZ algorithm animation.
 * @see JazPQueueElement*/
public final class JazPFAlgQueueElement extends JazPQueueElement{

    /** 
     * This constructor initializes the algorithm queue element.
     * @param inContent is the content data of the JAZ queue element 
     * @param inColor is the color of the current queue element*/ 
    public JazPFAlgQueueElement(Object inContent,Color inColor){
      // Content and colour can be changed later only through the protected setters below.
      super(inContent,inColor);
    }

    /**
     * This constructor creates a new algorithm animation queue element.
     * @param inContent content of the algorithm queue element*/
    public JazPFAlgQueueElement(Object inContent){
      super(inContent);
    }

    /**
     * This method is used to change the content of the 
     * JAZ algorithm queue element.
     * @param inContent new content value for the current element*/
    protected void _SetContent(Object inContent){
      // This replaces the reference in place, so the element keeps its position in the queue.
      _vElemContent = inContent;
    }

    /**
     * This method is used to change the color of the 
     * current queue element.
     * @param inColor new color for the current queue element*/
    protected void _SetColor(Color inColor){
      _vColor = inColor;
    }
}
