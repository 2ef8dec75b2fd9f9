/*
 * Holds a drawable graph whose nodes carry a point, color, weight and label and keep their
 * outgoing edges as adjacency entries, and lets callers reach a node either by index or by the
 * point it sits at. Any method that adds or recolors an edge, or changes its weight, repeats the
 * change on the reverse entry when the graph is not oriented, so an undirected edge is stored as
 * two entries, one at each endpoint. GraphAsTree lays the graph out as a tree in three passes: it
 * builds a father array, merges per-level contours bottom-up into sibling offsets, then places the
 * root and assigns each node's point top-down. CopyGraph replays flags, nodes and edges into
 * another graph through its public methods.
 */
import java.awt.Color;
import java.awt.Point;

public final class JazPFAlgGraph extends JazPExtGraph {

    /**
     * Vertical gap in coordinates between a node and the row of its children when GraphAsTree
     * places nodes.
     */
    private final static int __vsfLevelDist=35;

    public JazPFAlgGraph() {
    }

    public void AddNode(Point inPoint) {
         _vGraph.addElement(new JazPFAlgNode(inPoint));
    }
    public void AddNode(Point inPoint, Color inColor, float inWeight, String inLabel) {
         _vGraph.addElement(new JazPFAlgNode(inPoint, inColor, inWeight, inLabel));
    }
    public void AddNode(JazPFAlgNode inNode){
       _vGraph.addElement(inNode);
    }

    /**
     * Both points must resolve to existing nodes. In an undirected graph two adjacency entries are
     * created, so each endpoint's degree grows by one.
     */
    public void AddEdge(Point inSourcePoint, Point inTargetPoint) {
         JazPFAlgNode theStartingNode=__GetAlgNodeInPoint(inSourcePoint);
         JazPFAlgNode theEndingNode=__GetAlgNodeInPoint(inTargetPoint);

         theStartingNode.AddEdge(new JazPFAlgALE(theEndingNode));

         if (!_vIsOriented) {
             theEndingNode.AddEdge(new JazPFAlgALE(theStartingNode));
         }
     }
     public void AddEdge(Point inSourcePoint, Point inTargetPoint, Color inColor, float inWeight, String inLabel) {
         JazPFAlgNode theStartingNode=__GetAlgNodeInPoint(inSourcePoint);
         JazPFAlgNode theEndingNode=__GetAlgNodeInPoint(inTargetPoint);

         theStartingNode.AddEdge(new JazPFAlgALE(theEndingNode, inColor,inWeight, inLabel));

         if (!_vIsOriented) {
             theEndingNode.AddEdge(new JazPFAlgALE(theStartingNode, inColor,
                                                   inWeight, inLabel));
         }
   	 }

     public void DeleteNode(Point inPoint) {
           _CutNode(inPoint);
     }

     /**
      * Besides recoloring every node, this turns the colored flag on, which SetIsColored would
      * otherwise have to do separately.
      */
     public void InitNodeColors(Color inColor) {
         for (int i = 0; i < ComputeNumberOfNodes(); i++) {
             JazPFAlgNode theNode=__GetAlgNodeOfIndex(i);
             theNode._SetColor(inColor);
         }

         _vIsColored = true;
     }
      public void InitNodeWeights(float inWeight) {
          for (int i = 0; i < ComputeNumberOfNodes(); i++) {
              JazPFAlgNode theNode=__GetAlgNodeOfIndex(i);
              theNode._SetWeight(inWeight);
          }

          _vIsNodeWeighted = true;
      }
      public void InitEdgeColor(Color inColor) {
          int i;

          for (i = 0; i < ComputeNumberOfNodes(); i++) {
              JazPFAlgNode theNode=__GetAlgNodeOfIndex(i);
              theNode._InitEdgeColor(inColor);
          }
      }
      /**
       * The edge-weighted flag is switched on before the weights are written, and each node resets
       * the weights of its own outgoing entries.
       */
      public void InitEdgeWeight(float inWeight) {
          int i;

          if (!_vIsEdgeWeighted) {
             _vIsEdgeWeighted = true;
          }

          for (i = 0; i < ComputeNumberOfNodes(); i++) {
             JazPFAlgNode theNode=__GetAlgNodeOfIndex(i);
             theNode._InitEdgeWeight(inWeight);
          }
      }

    //
    // Graph Mode
    //

     public void SetIsEdgeWeighted(boolean inWeighted) {
         _vIsEdgeWeighted = inWeighted;
     }
    public void SetIsOriented(boolean inOriented) {
        _vIsOriented = inOriented;
    }
    public void SetIsNodeWeighted(boolean inWeighted) {
         _vIsNodeWeighted=inWeighted;
    }
    public void SetIsColored(boolean inColored) {
         _vIsColored=inColored;
    }
    public void SetIsLabeled(boolean inLabeled) {
        _vIsLabeled=inLabeled;
    }
    public void SetColorsOfNodeOfIndex(int inIndex,Color inColor){
        JazPFAlgNode theNode=__GetAlgNodeOfIndex(inIndex);
        theNode._SetColor(inColor);
    }
   public void SetColorsOfNodeInPoint(Point inPoint,Color inColor){
        JazPFAlgNode theNode=__GetAlgNodeInPoint(inPoint);
        theNode._SetColor(inColor);
    }
    public void SetWeightOfNodeOfIndex(int inIndex, float inWeight){
       JazPFAlgNode theNode=__GetAlgNodeOfIndex(inIndex);
       theNode._SetWeight(inWeight);
    }
    /**
     * Only the entries stored at this node change, so in an undirected graph the mirrored entries
     * held by its neighbours keep their old color.
     */
    public void SetEdgesColorFromNode(int inIndex,Color inColor) {
    JazPFAlgNode theNode=__GetAlgNodeOfIndex(inIndex);
    theNode._InitEdgeColor(inColor);
    }
    /**
     * The source node is searched for its entry to the target; the reverse entry is recolored only
     * when the graph is not oriented.
     */
    public void SetColorOfEdgeBetweenIndices(int inSourceIndex,
                                             int inTargetIndex,
                                             Color inColor) {
        JazPFAlgNode theSourceNode=__GetAlgNodeOfIndex(inSourceIndex);
        JazPFAlgNode theTargetNode=__GetAlgNodeOfIndex(inTargetIndex);

        theSourceNode._SetColorOfEdgeToNode(theTargetNode,inColor);

        if (!_vIsOriented) {
          theTargetNode._SetColorOfEdgeToNode(theSourceNode,inColor);
        }

    }

    public void SetColorOfEdgeBetweenPoints(Point inSourcePoint,
                                             Point inTargetPoint,
                                             Color inColor){
       JazPFAlgNode theSourceNode=__GetAlgNodeInPoint(inSourcePoint);
       JazPFAlgNode theTargetNode=__GetAlgNodeInPoint(inTargetPoint);
       theSourceNode._SetColorOfEdgeToNode(theTargetNode,inColor);

       if (!_vIsOriented) {
            theTargetNode._SetColorOfEdgeToNode(theSourceNode,inColor);
       }
     }
      public void SetPointOfNodeOfIndex(int inIndex,Point inPoint){
        JazPFAlgNode theNode=__GetAlgNodeOfIndex(inIndex);
        theNode._SetPoint(inPoint);
     }

    /**
     * Both labels are read before either is written, otherwise the first label would be
     * overwritten and lost.
     */
    public void SwapLabel(int inFirstNode, int inSecondNode) {
        String theFirstLabel,theSecondLabel;
        theFirstLabel=__GetAlgNodeOfIndex(inFirstNode)._GetLabel();
        theSecondLabel=__GetAlgNodeOfIndex(inSecondNode)._GetLabel();
        __GetAlgNodeOfIndex(inFirstNode)._SetLabel(theSecondLabel);
        __GetAlgNodeOfIndex(inSecondNode)._SetLabel(theFirstLabel);
    }
    public void ModWeightOfNodeOfIndex(int inIndex, float inModWeight){
        JazPFAlgNode theNode=__GetAlgNodeOfIndex(inIndex);
        theNode._ModWeight(inModWeight);
     }
   /**
    * Adds the weight given to the edge, in both directions when the graph is not oriented, through
    * _SetWeightOfEdgeToNode.
    */
   public void ModWeightOfEdgeBetweenIndices(int inSourceIndex,
                                              int inTargetIndex,
                                               float inModWeight){
        JazPFAlgNode theSourceNode=__GetAlgNodeOfIndex(inSourceIndex);
        JazPFAlgNode theTargetNode=__GetAlgNodeOfIndex(inTargetIndex);

        theSourceNode._SetWeightOfEdgeToNode(theTargetNode,inModWeight);
        if (!_vIsOriented) {
         // The indices are looked up again in swapped order so that the reverse entry, stored at
         // the target node, gets the same change.
         theSourceNode=__GetAlgNodeOfIndex(inTargetIndex);
         theTargetNode=__GetAlgNodeOfIndex(inSourceIndex);
         theSourceNode._SetWeightOfEdgeToNode(theTargetNode,inModWeight);
        }
     }

     /**
      * Scans the source node's entries in order with equals and stops at the first match. Only the
      * source's list is searched, so in an oriented graph this tests the direction source to
      * target alone.
      */
     public boolean ExistsEdgeBetweenIndices(int inSourceIndex, int inTargetIndex){

      int theIndex=0;
      boolean theEnd=false;

      JazPFAlgNode theSourceNode=__GetAlgNodeOfIndex(inSourceIndex);
      JazPFAlgNode theTargetNode=__GetAlgNodeOfIndex(inTargetIndex);

      while((theIndex<theSourceNode._ComputeNumberOfEdges())&&(!theEnd)){
         JazPFAlgNode theNode=theSourceNode._GetTargetNodeOfEdge(theIndex);
         if (theNode.equals(theTargetNode)){
           theEnd=true;
         }
         else theIndex++;
       }
       return theEnd;
    }
    public boolean ExistsEdgeBetweenPoints(Point inSourcePoint, Point inTargetPoint){
      int theIndex=0;

      boolean theEnd=false;

      JazPFAlgNode theSourceNode=__GetAlgNodeInPoint(inSourcePoint);
      JazPFAlgNode theTargetNode=__GetAlgNodeInPoint(inTargetPoint);

      while((theIndex<theSourceNode._ComputeNumberOfEdges())&&(!theEnd)){
        JazPFAlgNode theNode=theSourceNode._GetTargetNodeOfEdge(theIndex);
        if (theNode.equals(theTargetNode)){
           theEnd=true;
        }else theIndex++;
      }
      return theEnd;
    }

    /**
     * The cast succeeds for nodes added by this class's AddNode overloads, which store only
     * JazPFAlgNode instances.
     */
    private JazPFAlgNode __GetAlgNodeOfIndex(int inIndex){
        return (JazPFAlgNode) _GetNodeOfIndex(inIndex);
    }
    private JazPFAlgNode __GetAlgNodeInPoint(Point inPoint){
        return (JazPFAlgNode) _GetNodeInPoint(inPoint);
    }

    /**
     * Degree is the count of adjacency entries, so in an undirected graph each edge counts once at
     * each of its endpoints.
     */
    public int GetDegreeOfNodeAtIndex(int inIndex){
        JazPFAlgNode theNode=__GetAlgNodeOfIndex(inIndex);
        return theNode._ComputeNumberOfEdges();
    }
   public int GetDegreeOfNodeInPoint(Point inPoint){
        JazPFAlgNode theNode=__GetAlgNodeInPoint(inPoint);
        return theNode._ComputeNumberOfEdges();
     }
    public Point GetPointOfIndex(int inIndex){
        JazPFAlgNode theNode = __GetAlgNodeOfIndex(inIndex);
        return theNode._GetPoint();
     }

   public Point GetPointOfAdjacentNode(Point inPoint,int inIndex){
         JazPFAlgNode theNode=__GetAlgNodeInPoint(inPoint);
         return _GetANodeAdjacentToNode(inIndex,theNode)._GetPoint();
    }
     /**
      * Starting the minimum at node count plus one lets the first node win the first comparison,
      * and the strict less-than keeps the earliest index on ties: with degrees 2, 1, 1 the point
      * of node 1 is returned.
      */
     public Point GetPointNodeWithMinimumDegree() {
        int theNumNodes = ComputeNumberOfNodes();
        int theMinDegree = theNumNodes + 1;
        int theCurrentNode = -1;
        int i;
        for (i = 0; i < theNumNodes; i++) {
            if (GetDegreeOfNodeAtIndex(i) < theMinDegree) {
                theMinDegree = GetDegreeOfNodeAtIndex(i);
                theCurrentNode = i;
            }
        }
        return GetPointOfIndex(theCurrentNode);
    }

      public int GetIndexOfTargetNode(int inIndex,int inNumEdge){
         JazPFAlgNode theNode=__GetAlgNodeOfIndex(inIndex);
         JazPFAlgNode theTargetNode=theNode._GetTargetNodeOfEdge(inNumEdge);
         return _GetIndexOfNode(theTargetNode);
   }

     public int GetIndexOfNodeInPoint(Point inPoint) {
         JazPFAlgNode theNode=__GetAlgNodeInPoint(inPoint);
         return _GetIndexOfNode(theNode);
    }

     public Point GetPointOfTargetNode(Point inPoint,int inNumEdge){
         JazPFAlgNode theNode=__GetAlgNodeInPoint(inPoint);
         JazPFAlgNode theTargetNode=theNode._GetTargetNodeOfEdge(inNumEdge);
         return GetPointOfIndex(_GetIndexOfNode(theTargetNode));
     }
     public float GetWeightOfNodeOfIndex(int inIndex){
         JazPFAlgNode theNode=__GetAlgNodeOfIndex(inIndex);
         return theNode._GetWeight();
     }
     public float GetWeightOfEdgeBetweenIndices(int inSourceIndex,
                                                 int inTargetIndex){
         JazPFAlgNode theSourceNode=__GetAlgNodeOfIndex(inSourceIndex);
         JazPFAlgNode theTargetNode=__GetAlgNodeOfIndex(inTargetIndex);
         return theSourceNode._GetWeightOfEdgeToNode(theTargetNode);
     }
     public float GetWeightOfEdgeBetweenPoints(Point inSourcePoint,
                                               Point inTargetPoint){
         JazPFAlgNode theSourceNode=__GetAlgNodeInPoint(inSourcePoint);
         JazPFAlgNode theTargetNode=__GetAlgNodeInPoint(inTargetPoint);
         return theSourceNode._GetWeightOfEdgeToNode(theTargetNode);
    }

    /**
     * Node 0 seeds the maximum, so the graph needs at least one node; each later node replaces it
     * only when its own largest edge weight is strictly larger.
     */
    public float GetMaximumEdgeWeight(){
       float theMaximumWeight;
       int i;

       theMaximumWeight=__GetAlgNodeOfIndex(0)._GetMaximumEdgeWeight();

       for(i=1;i<ComputeNumberOfNodes();i++){
           JazPFAlgNode theNode=__GetAlgNodeOfIndex(i);
           if(theNode._GetMaximumEdgeWeight()>theMaximumWeight){
               theMaximumWeight=theNode._GetMaximumEdgeWeight();
           }
       }
       return theMaximumWeight;
    }

  /**
   * Builds father links, computes for every node a horizontal offset from its previous sibling
   * (or, for a first son, from its father), then places the root and walks down assigning each
   * node its point.
   */
  public void GraphAsTree(int inRoot){
      //inRoot indica la posicion (indice)en la que se encuentra el vertice que es la raiz del arbol
      //Asumimos que el grfo es conexo
      int i;

      // Set below to the node whose father stays -1 after __InitTree; if several remain, the
      // highest such index is used.
      int theTreeRoot=0;
      int theNumLevels=0;

      //Para tener un valor de infinito
      int theMaxInt=Short.MAX_VALUE;
      // Minimum horizontal distance kept between neighbouring subtrees when their contours are
      // merged.
      int theStdNodeDist=70;
      int theXRoot=0;
      int theNumNodes=ComputeNumberOfNodes();

      JazPFTreeNode[] theProfile=new JazPFTreeNode[theNumNodes];
      int[] theOffset=new int[theNumNodes];
      char[] theVisited=new char[theNumNodes];
      int[] theFather;
      // theFather[i] holds the index of node i's father, or -1 for a node with none.
      theFather=__InitTree(theNumNodes,inRoot);
      for(i=0;i<theNumNodes;i++){
          theProfile[i]=new JazPFTreeNode();
          theVisited[i]=0;
          theOffset[i]=0;
          if (theFather[i]==-1) theTreeRoot=i;
      }

      // After this call theProfile[level] holds the left and right extents of the row below that
      // level, and inMaxInt in _vLeft marks a level with nothing below it.
      __CalculateOffsets(theTreeRoot,theProfile,0,theFather,theNumNodes,
                         theVisited,theOffset,theMaxInt,theStdNodeDist);

      // theNumLevels ends as the highest level whose profile carries the inMaxInt marker.
      for(i=0;i<theNumNodes;i++){
        if (theProfile[i]._vLeft==theMaxInt){
           theNumLevels=i;
       }
      }
      // Left extents are offsets such as minus half a width, so the sum is usually negative; with
      // left extents -70 and -35 the sum is -105 and the root lands at x = 135, keeping the
      // leftmost nodes right of the 30 margin.
      for(i=0;i<theNumLevels;i++){
          theXRoot=theXRoot+theProfile[i]._vLeft;
      }
      __GetAlgNodeOfIndex(theTreeRoot)._SetPoint(new Point(-theXRoot+30,50));

      // Positions depend on the root point just set, so the root must be placed before this
      // descent.
      __SetNodePosition(theTreeRoot, theOffset,theFather,theNumNodes);
   }
 /**
  * Every entry starts at -1; an oriented graph takes fathers straight from its edge directions,
  * while an undirected one is walked depth-first from inRoot.
  */
 private int[] __InitTree(int inNumNodes,int inRoot) {
        int[] theFather=new int[inNumNodes];
        for(int i=0;i<inNumNodes;i++) theFather[i]=-1;
        ComputeNumberOfEdges();
        if(IsOriented()){
            __CreateFather(theFather,inNumNodes);
         }
        else __CreateFather(inRoot,-1,theFather);
        return theFather;
}

 /**
  * Recursive post-order pass: the first son's subtree is laid out into inProfile itself, and each
  * later son's subtree is laid out into theLocalProfile and then merged into inProfile, which
  * yields that son's distance from its previous sibling.
  */
 private void __CalculateOffsets(int inTreeRoot,JazPFTreeNode[] inProfile,
                                 int inLevel,int[] inFather,int inNumNodes,
                                 char[] theVisited,int[] inOffset,
                                 int inMaxInt, int inStdNodeDist ) {

         int theSon=0,theD=0;

         JazPFTreeNode[] theLocalProfile=new JazPFTreeNode[inNumNodes];

         for(int i=0;i<inNumNodes;i++) theLocalProfile[i]=new JazPFTreeNode();

         // The check comes after the local profile is allocated, so an out-of-range root still
         // costs that allocation.
         if ((inTreeRoot<0) || (inTreeRoot>=inNumNodes)) return;

         theVisited[inTreeRoot]=1;

         while( (theSon<inNumNodes)&&(inFather[theSon] !=inTreeRoot)) theSon++;
         //theSon es el primer hijo del nodo 'root'
         if (theSon==inNumNodes){
            // A node with no children marks its level as the end of the contour and gets no
            // offsets for anything below.
            inProfile[inLevel]._vLeft=inMaxInt;
            return;
         }
         // Sons are taken in index order, the first son being the lowest index whose father is
         // this node.
         __CalculateOffsets(theSon,inProfile,inLevel+1,inFather, inNumNodes,
                            theVisited,inOffset,inMaxInt,inStdNodeDist);

         int theWidth=0;
         for(int i=theSon+1;i<inNumNodes;i++){
               if (inFather[i]==inTreeRoot){
                  //si tiene hijos se calculan el Offset
                  __CalculateOffsets(i,theLocalProfile, inLevel+1,inFather,
                                       inNumNodes, theVisited,inOffset,
                                       inMaxInt, inStdNodeDist);
                  // theD is the gap from the previous sibling, and theWidth accumulates these gaps
                  // to give the total span of the children.
                  theD=__Combine(inProfile,theLocalProfile,inLevel+1,theD,
                                 inMaxInt,inStdNodeDist);
                  inOffset[i]=theD;
                  theWidth=theWidth +theD;
              }
         }

         // Se ajsta el offset de su hijo inmediato izquierdo
         inOffset[theSon]=-theWidth/2;
         // The first son is moved left by half the total span, which centres the children under
         // their father: two gaps of 70 give a span of 140, so the sons sit at -70, 0 and +70. The
         // row's extents are then stored as minus and plus that half span.
         inProfile[inLevel]._vLeft=inOffset[theSon];
         inProfile[inLevel]._vRight=-inOffset[theSon];
    }

  /**
   * Walks the existing contour and a new subtree's contour level by level, pushing the new subtree
   * right wherever it comes closer than inStdNodeDist, and returns the resulting sibling distance.
   */
  private int __Combine( JazPFTreeNode[] inProfile,
                         JazPFTreeNode[] inLocalProfile,
                         int inLevel,int inD,int inMaxInt,
                         int inStdNodeDist ){
     int theLeft=0,theLeftL=0,theRight=inStdNodeDist,theRightR=inStdNodeDist;
     // The inD argument is discarded; the distance always starts at the minimum gap.
     inD=inStdNodeDist;

     // theLeft and theLeftL track the right and left edges of the existing contour, and theRight
     // and theRightR track the left and right edges of the new subtree; both sides advance by the
     // per-level extents.
     while ((inProfile[inLevel]._vLeft!=inMaxInt)&&
            (inLocalProfile[inLevel]._vLeft!= inMaxInt)){
            theLeftL=theLeftL+inProfile[inLevel]._vLeft;
            theLeft=theLeft+inProfile[inLevel]._vRight;
            theRight=theRight+inLocalProfile[inLevel]._vLeft;
            theRightR=theRightR+inLocalProfile[inLevel]._vRight;
           // Example: the existing right edge at 30 and the new left edge at 35 is closer than 30
           // + 70, so inD grows by 65 and both new edges move right by 65.
           if (theRight<(theLeft+inStdNodeDist)){
             inD=inD+theLeft+inStdNodeDist-theRight;
             theRightR=theRightR+theLeft+inStdNodeDist-theRight;
             theRight=theRight+theLeft+inStdNodeDist-theRight;
           }
           // At the levels both contours share, the merged right edge becomes the new subtree's
           // right extent.
           inProfile[inLevel]._vRight=inLocalProfile[inLevel]._vRight;
           inLevel++;
     }

     // When the existing contour goes deeper, its right extent at the first unshared level is
     // corrected by the difference between the two sides' accumulated edges.
     if (inProfile[inLevel]._vLeft!= inMaxInt)
           inProfile[inLevel]._vRight=inProfile[inLevel]._vRight+theLeft-
                                       theRightR;
      // When the new subtree goes deeper, its remaining levels are copied in, the first one
      // shifted so it is measured from the existing contour's left edge.
      if (inLocalProfile[inLevel]._vLeft!=inMaxInt){
          inProfile[inLevel]._vLeft=inLocalProfile[inLevel]._vLeft+theRight-
                                    theLeftL;
          inProfile[inLevel]._vRight=inLocalProfile[inLevel]._vRight;
          // The do-while also copies the level carrying the inMaxInt marker, so the merged contour
          // stays terminated.
          do{
            inLevel++;
            inProfile[inLevel]._vRight=inLocalProfile[inLevel]._vRight;
            inProfile[inLevel]._vLeft =inLocalProfile[inLevel]._vLeft;
          }while(inLocalProfile[inLevel]._vLeft!=inMaxInt);
      }
      return inD;
   }

 /**
  * Each edge's target takes its source as father; a node reached from several sources ends with
  * the highest-indexed source, since later writes overwrite earlier ones.
  */
 private void __CreateFather(int[] inFather, int inNumNodes) {
    JazPFAlgNode theStartNode;
    JazPFAlgNode theEndNode;

    int theEndNodeIndex;

    for(int i=0;i<inNumNodes;i++){
        theStartNode=__GetAlgNodeOfIndex(i);
        for (int j=0; j<theStartNode._ComputeNumberOfEdges();j++) {
                 theEndNode=theStartNode._GetTargetNodeOfEdge(j);
                 theEndNodeIndex=_GetIndexOfNode(theEndNode);
                 inFather[theEndNodeIndex]=i;
       }
    }
    return;
   }

  /**
   * Depth-first walk from inChild that skips the neighbour it came from, making every node reached
   * the child of the node that reached it; the root is entered with parent -1, which matches no
   * node index.
   */
  private void __CreateFather(int inChild,int inParent,int[] inFather) {

    int theIndNode=0;

    for (int theIndALE=0;theIndALE<GetDegreeOfNodeAtIndex(inChild);theIndALE++){
         theIndNode=GetIndexOfTargetNode(inChild,theIndALE);
         if (theIndNode!=inParent){
          inFather[theIndNode]=inChild;
          __CreateFather(theIndNode,inChild,inFather);
        }
    }
    return;
  }

 /**
  * A later sibling sits on the previous sibling's row, moved horizontally by its own offset.
  */
 private Point __SetBrotherPosition(Point inPrevBrother,int inOffset,int
                                    inActualNode){
    Point theSonPoint=new Point(inPrevBrother.x+inOffset,inPrevBrother.y);
    __GetAlgNodeOfIndex(inActualNode)._SetPoint(theSonPoint);
    return theSonPoint;
 }

 /**
  * A first son sits one level below its father, moved horizontally by its offset.
  */
 private Point __SetLeftPosition(int inTreeRoot,int inSon,int inOffset) {
         Point theRootPoint=__GetAlgNodeOfIndex(inTreeRoot)._GetPoint();
         Point theSonPoint=new Point(theRootPoint.x+inOffset,
                                     theRootPoint.y+__vsfLevelDist);

         __GetAlgNodeOfIndex(inSon)._SetPoint(theSonPoint);
         return theSonPoint;
 }

 private void __SetNodePosition(int inTreeRoot,int[] inOffset,int[] inFather,
                                int inNumNodes) {

    int theSon=0;
    Point theBrotherPos=new Point();

    while((theSon < inNumNodes) && (inFather[theSon] != inTreeRoot) ) theSon++;

    // A node with no children ends this branch of the descent.
    if (theSon==inNumNodes) return;

    // Each son's own subtree is placed right after the son itself, because its children are
    // measured from the son's point.
    theBrotherPos=__SetLeftPosition(inTreeRoot,theSon,inOffset[theSon]);
    __SetNodePosition(theSon,inOffset,inFather,inNumNodes);
    // Later sons are chained from the previous sibling's point, not from the father's, matching
    // how __Combine measured their offsets.
    for(int i=theSon+1;i<inNumNodes;i++){
        if (inFather[i]==inTreeRoot){
            theBrotherPos=__SetBrotherPosition(theBrotherPos,inOffset[i],i);
            __SetNodePosition(i,inOffset,inFather,inNumNodes);
        }
    }
 }

 /**
  * Flags are copied first because inGraph's AddEdge reads its orientation flag when deciding
  * whether to add a reverse entry.
  */
 public void CopyGraph(JazPFAlgGraph inGraph) {
              inGraph.SetIsOriented(IsOriented());
              inGraph.SetIsNodeWeighted(IsNodeWeighted());
              inGraph.SetIsEdgeWeighted(IsEdgeWeighted());
              inGraph.SetIsColored(IsColored());
              inGraph.SetIsLabeled(IsLabeled());

              // Nodes are added in index order, so the index check below can reuse this graph's
              // indices in inGraph.
              for (int i = 0; i < ComputeNumberOfNodes(); i++) {
                    JazPFAlgNode theNode = this.__GetAlgNodeOfIndex(i);
                    inGraph.AddNode(theNode._GetPoint(), theNode._GetColor(),
                                    theNode._GetWeight(), theNode._GetLabel());
              }

              for (int i = 0; i < ComputeNumberOfNodes(); i++) {
                     JazPFAlgNode theNode =this.__GetAlgNodeOfIndex(i);

                     for (int j = 0; j < theNode._ComputeNumberOfEdges(); j++) {
                          JazPFAlgALE theEdge = theNode._GetAlgEdgeOfIndex(j);
                          JazPFAlgNode theTargetNode = theEdge._GetAlgNode();
                          // In an undirected graph inGraph's AddEdge already stores both
                          // directions, so an edge whose reverse entry has been copied is skipped;
                          // an oriented graph copies every entry.
                          if ((!inGraph.ExistsEdgeBetweenIndices(i,
                                   this._GetIndexOfNode(theTargetNode)))
                                              || this.IsOriented()) {
                              inGraph.AddEdge(theNode._GetPoint(),
                                  theTargetNode._GetPoint(), theEdge._GetColor(),
                                  theEdge._GetWeight(), theEdge._GetLabel());
                          }
                    }
              }
              return;
    }
}
