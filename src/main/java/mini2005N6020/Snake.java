/*
 * Keeps two independent snakes as lists of straight segments, and moves and draws them in 5-pixel
 * steps on a MIDP Graphics surface. Each segment is an int array of start x, start y, direction (1
 * up, 2 right, 3 down, 4 left) and length, and index 0 holds the segment nearest the head. The
 * init methods seed a list with one segment, and breakInto adds a zero-length segment at a turn.
 * move grows the first segment and shrinks the last, and paint strokes each segment as a 6-pixel
 * band. Every method ending in 1 repeats its partner on the second set of fields.
 */
package mini2005N6020;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Snake {
    /**
     * Segment list of the first snake, running from the head at index 0 to the tail at the last
     * index; paint, move and breakInto all read it under this object's lock.
     */
    Vector sections = new Vector();// 数组用于存储蛇的信息。
    Vector sections1 = new Vector();// 数组用于存储蛇的信息。
    /**
     * Only init assigns this field; after a turn, index 0 of sections is a newer array, so move
     * works on sections.elementAt(0) rather than on this reference.
     */
    int[] head;// 用于存储蛇头的所有信息，包括x,y，运动方向，所有其它节的坐标都是依据蛇头来确定 。
    int[] head1;// 用于存储蛇头的所有信息，包括x,y，运动方向，所有其它节的坐标都是依据蛇头来确定。
    /**
     * paint clears this when a segment start passes its edge limit; nothing in this class sets it
     * back to true.
     */
    boolean bMove;// 向某个方向走了一格之后，判断继面是否能再走
    /**
     * Scratch slot reused by paint for the segment being drawn, so after a paint it still refers
     * to the last segment in the list.
     */
    int[] sec;// 绘制时当前处理的一节的信息，包括X,Y,方向,长度。
    /**
     * paint reads it only for down and left segments, where a value equal to that direction
     * lengthens the band by 5 pixels.
     */
    int lastDir;// 转动点的最后一个转动方向，在填充移动时要用到
    int i;
    int borderCnt;
    int addStepL;
    boolean bMove1;// 向某个方向走了一格之后，判断继面是否能再走
    int[] sec1;// 绘制时当前处理的一节的信息，包括X,Y,方向,长度。
    int i1;
    /**
     * paint1 reads only index 3 for down segments and index 4 for left segments, with the same
     * 5-pixel lengthening rule as lastDir.
     */
    int[] lastDir1 = new int[5];// 转动点的最后一个转动方向，在填充移动时要用到
    
    /** 初始化蛇的信息。初始化蛇头。 */
    public void init(int x, int y, int direction, int length) {
        // Both level cases build the same array; for any other level, head keeps whatever it held
        // before, and that value is what gets added to the list.
        switch (WennieCanvas.level) {
        case 1:
            head = new int[] { x, y, direction, length };
            break;
            
        case 2:
            head = new int[] { x, y, direction, length };
            break;
        }
        // Clearing first makes init a full reset, leaving one segment that is both head and tail.
        sections.removeAllElements();
        sections.addElement(head);
        
    }
    
    /** 初始化蛇的信息。初始化蛇头。 */
    public void init1(int x, int y, int direction, int length) {
        // For levels other than 1 and 2, head1 is left as it was before this call.
        switch (WennieCanvas.level) {
        case 1:
            head1 = new int[] { x, y, direction, length };
            break;

        case 2:
            head1 = new int[] { x, y, direction, length };
            break;
            
        }
        sections1.removeAllElements();
        sections1.addElement(head1);
        
    }
    
    /** 删除蛇的所有信息，使得所有信息从头开始。*/
    public void remove() {
        // Only the list is emptied; head still points to the old array, so later paint, move and
        // breakInto calls return at once until init runs again.
        sections.removeAllElements();
    }
    
    /** 删除蛇的所有信息，使得所有信息从头开始。 */
    public void remove1() {
        // Same reset as remove, for the second snake only.
        sections1.removeAllElements();
    }
    
    /** 画出蛇的长度，即蛇头和最后一节的距离。 */
    public synchronized void paint(Graphics graphics) {
        // An empty list means no snake, so nothing is drawn and bMove stays as it was.
        if (sections.isEmpty()) {
            return;
        }
        
        graphics.setColor(0x0, 0x0, 0x0);//设置画笔颜色。
        for (int i = 0; i < sections.size(); i++) {
            sec = (int[]) (int[]) sections.elementAt(i);
            // Each segment's start point is tested against a limit in its own direction: y below
            // -64 going up, x above 240 going right, y above 232 going down, x at or below -64
            // going left; only the start, not the far end, is checked.
            if (sec[2] == 1) {
                if (sec[1] < -64) {
                    bMove = false; 
                }
            } else if (sec[2] == 2) {
                if (sec[0] > 240) {
                    bMove = false;
                }
            } else if (sec[2] == 3) {
                if (sec[1] > 232) {
                    bMove = false;
                }
            } else if (sec[2] == 4) {
                if (sec[0] <= -64) {
                    bMove = false;  
                }
            }

            switch (sec[2]) {
            case 1:
                // Up segments fill columns x-5 to x and run from y to y minus length; for
                // {50,100,1,20} that is columns 45..50 from y 100 up to 80.
                graphics.drawLine(sec[0], sec[1], sec[0], sec[1] - sec[3]);//画6条平行线，从右到左
                graphics.drawLine(sec[0] - 1, sec[1], sec[0] - 1, sec[1] - sec[3]);
                graphics.drawLine(sec[0] - 2, sec[1], sec[0] - 2, sec[1] - sec[3]);
                graphics.drawLine(sec[0] - 3, sec[1], sec[0] - 3, sec[1] - sec[3]);
                graphics.drawLine(sec[0] - 4, sec[1], sec[0] - 4, sec[1] - sec[3]);
                graphics.drawLine(sec[0] - 5, sec[1], sec[0] - 5, sec[1] - sec[3]);
                break;
            
            case 2:
                // Right segments fill rows y to y+5, from x to x plus length.
                graphics.drawLine(sec[0], sec[1], sec[0] + sec[3], sec[1]);
                graphics.drawLine(sec[0], sec[1] + 1, sec[0] + sec[3], sec[1] + 1);
                graphics.drawLine(sec[0], sec[1] + 2, sec[0] + sec[3], sec[1] + 2);
                graphics.drawLine(sec[0], sec[1] + 3, sec[0] + sec[3], sec[1] + 3);
                graphics.drawLine(sec[0], sec[1] + 4, sec[0] + sec[3], sec[1] + 4);
                graphics.drawLine(sec[0], sec[1] + 5, sec[0] + sec[3], sec[1] + 5);
                break;
            case 3:
                // With lastDir equal to 3, the band reaches 5 pixels past y plus length; otherwise
                // it stops there. For {20,40,3,10} and lastDir 3, the lines run from y 40 to 55.
                switch (lastDir) {
                case 3:
                    graphics.drawLine(sec[0], sec[1], sec[0], sec[1] + sec[3] + 5);
                    graphics.drawLine(sec[0] - 1, sec[1], sec[0] - 1, sec[1] + sec[3] + 5);
                    graphics.drawLine(sec[0] - 2, sec[1], sec[0] - 2, sec[1] + sec[3] + 5);
                    graphics.drawLine(sec[0] - 3, sec[1], sec[0] - 3, sec[1] + sec[3] + 5);
                    graphics.drawLine(sec[0] - 4, sec[1], sec[0] - 4, sec[1] + sec[3] + 5);
                    graphics.drawLine(sec[0] - 5, sec[1], sec[0] - 5, sec[1] + sec[3] + 5);
                    break;
                default:
                    graphics.drawLine(sec[0], sec[1], sec[0], sec[1] + sec[3]);
                    graphics.drawLine(sec[0] - 1, sec[1], sec[0] - 1, sec[1] + sec[3]);
                    graphics.drawLine(sec[0] - 2, sec[1], sec[0] - 2, sec[1] + sec[3]);
                    graphics.drawLine(sec[0] - 3, sec[1], sec[0] - 3, sec[1] + sec[3]);
                    graphics.drawLine(sec[0] - 4, sec[1], sec[0] - 4, sec[1] + sec[3]);
                    graphics.drawLine(sec[0] - 5, sec[1], sec[0] - 5, sec[1] + sec[3]);
                    break;
                }
                break;
            case 4:
                // Left segments fill rows y to y+5, from x to x minus length, or 5 pixels further
                // when lastDir is 4.
                switch (lastDir) {
                case 4:
                    graphics.drawLine(sec[0], sec[1], sec[0] - sec[3] - 5, sec[1]);
                    graphics.drawLine(sec[0], sec[1] + 1, sec[0] - sec[3] - 5, sec[1] + 1);
                    graphics.drawLine(sec[0], sec[1] + 2, sec[0] - sec[3] - 5, sec[1] + 2);
                    graphics.drawLine(sec[0], sec[1] + 3, sec[0] - sec[3] - 5, sec[1] + 3);
                    graphics.drawLine(sec[0], sec[1] + 4, sec[0] - sec[3] - 5, sec[1] + 4);
                    graphics.drawLine(sec[0], sec[1] + 5, sec[0] - sec[3] - 5, sec[1] + 5);
                    break;
                default:
                    graphics.drawLine(sec[0], sec[1], sec[0] - sec[3], sec[1]);
                    graphics.drawLine(sec[0], sec[1] + 1, sec[0] - sec[3], sec[1] + 1);
                    graphics.drawLine(sec[0], sec[1] + 2, sec[0] - sec[3], sec[1] + 2);
                    graphics.drawLine(sec[0], sec[1] + 3, sec[0] - sec[3], sec[1] + 3);
                    graphics.drawLine(sec[0], sec[1] + 4, sec[0] - sec[3], sec[1] + 4);
                    graphics.drawLine(sec[0], sec[1] + 5, sec[0] - sec[3], sec[1] + 5);
                    break;
                }
            }
        }
    }
    
    /** 画出蛇的长度，即蛇头和最后一节的距离 。*/
    public synchronized void paint1(Graphics graphics) {
        if (sections1.isEmpty()) {
            return;
        }
        
        graphics.setColor(0x0, 0x0, 0x0);//设置画笔颜色
        for (int i = 0; i < sections1.size(); i++) {
            sec1 = (int[]) (int[]) sections1.elementAt(i);
            if (sec1[2] == 1) {
                if (sec1[1] < -64) {
                    bMove1 = false;
                }
            } else if (sec1[2] == 2) {
                if (sec1[0] > 240) {
                    bMove1 = false;
                }
            } else if (sec1[2] == 3) {
                if (sec1[1] > 232) {
                    bMove1 = false;
                }
            } else if (sec1[2] == 4) {
                if (sec1[0] <= -64) {
                    bMove1 = false;
                }
            }

            switch (sec1[2]) {
            case 1:
                graphics.drawLine(sec1[0], sec1[1], sec1[0], sec1[1]
                        - sec1[3]);
                graphics.drawLine(sec1[0] - 1, sec1[1], sec1[0] - 1, sec1[1]
                        - sec1[3]);
                graphics.drawLine(sec1[0] - 2, sec1[1], sec1[0] - 2, sec1[1]
                        - sec1[3]);
                graphics.drawLine(sec1[0] - 3, sec1[1], sec1[0] - 3, sec1[1]
                        - sec1[3]);
                graphics.drawLine(sec1[0] - 4, sec1[1], sec1[0] - 4, sec1[1]
                        - sec1[3]);
                graphics.drawLine(sec1[0] - 5, sec1[1], sec1[0] - 5, sec1[1]
                        - sec1[3]);
                break;
            case 2:
                graphics.drawLine(sec1[0], sec1[1], sec1[0] + sec1[3], sec1[1]);
                graphics.drawLine(sec1[0], sec1[1] + 1, sec1[0] + sec1[3],
                        sec1[1] + 1);
                graphics.drawLine(sec1[0], sec1[1] + 2, sec1[0] + sec1[3],
                        sec1[1] + 2);
                graphics.drawLine(sec1[0], sec1[1] + 3, sec1[0] + sec1[3],
                        sec1[1] + 3);
                graphics.drawLine(sec1[0], sec1[1] + 4, sec1[0] + sec1[3],
                        sec1[1] + 4);
                graphics.drawLine(sec1[0], sec1[1] + 5, sec1[0] + sec1[3],
                        sec1[1] + 5);
                break;
            case 3:
                // Unlike paint, the down case checks lastDir1[3] and the left case checks
                // lastDir1[4], so each direction has its own slot.
                switch (lastDir1[3]) {
                case 3:
                    graphics.drawLine(sec1[0], sec1[1], sec1[0], sec1[1]
                            + sec1[3] + 5);
                    graphics.drawLine(sec1[0] - 1, sec1[1], sec1[0] - 1, sec1[1]
                            + sec1[3] + 5);
                    graphics.drawLine(sec1[0] - 2, sec1[1], sec1[0] - 2, sec1[1]
                            + sec1[3] + 5);
                    graphics.drawLine(sec1[0] - 3, sec1[1], sec1[0] - 3, sec1[1]
                            + sec1[3] + 5);
                    graphics.drawLine(sec1[0] - 4, sec1[1], sec1[0] - 4, sec1[1]
                            + sec1[3] + 5);
                    graphics.drawLine(sec1[0] - 5, sec1[1], sec1[0] - 5, sec1[1]
                            + sec1[3] + 5);
                    break;
                default:
                    graphics.drawLine(sec1[0], sec1[1], sec1[0], sec1[1]
                            + sec1[3]);
                    graphics.drawLine(sec1[0] - 1, sec1[1], sec1[0] - 1, sec1[1]
                            + sec1[3]);
                    graphics.drawLine(sec1[0] - 2, sec1[1], sec1[0] - 2, sec1[1]
                            + sec1[3]);
                    graphics.drawLine(sec1[0] - 3, sec1[1], sec1[0] - 3, sec1[1]
                            + sec1[3]);
                    graphics.drawLine(sec1[0] - 4, sec1[1], sec1[0] - 4, sec1[1]
                            + sec1[3]);
                    graphics.drawLine(sec1[0] - 5, sec1[1], sec1[0] - 5, sec1[1]
                            + sec1[3]);
                    break;
                }
                break;
            case 4:
                switch (lastDir1[4]) {
                case 4:
                    graphics.drawLine(sec1[0], sec1[1], sec1[0] - sec1[3] - 5,
                            sec1[1]);
                    graphics.drawLine(sec1[0], sec1[1] + 1, sec1[0] - sec1[3] - 5,
                            sec1[1] + 1);
                    graphics.drawLine(sec1[0], sec1[1] + 2, sec1[0] - sec1[3] - 5,
                            sec1[1] + 2);
                    graphics.drawLine(sec1[0], sec1[1] + 3, sec1[0] - sec1[3] - 5,
                            sec1[1] + 3);
                    graphics.drawLine(sec1[0], sec1[1] + 4, sec1[0] - sec1[3] - 5,
                            sec1[1] + 4);
                    graphics.drawLine(sec1[0], sec1[1] + 5, sec1[0] - sec1[3] - 5,
                            sec1[1] + 5);
                    break;
                default:
                    graphics.drawLine(sec1[0], sec1[1], sec1[0] - sec1[3], sec1[1]);
                    graphics.drawLine(sec1[0], sec1[1] + 1, sec1[0] - sec1[3], sec1[1] + 1);
                    graphics.drawLine(sec1[0], sec1[1] + 2, sec1[0] - sec1[3], sec1[1] + 2);
                    graphics.drawLine(sec1[0], sec1[1] + 3, sec1[0] - sec1[3], sec1[1] + 3);
                    graphics.drawLine(sec1[0], sec1[1] + 4, sec1[0] - sec1[3], sec1[1] + 4);
                    graphics.drawLine(sec1[0], sec1[1] + 5, sec1[0] - sec1[3], sec1[1] + 5);
                    break;
                }
            }
        }
    }
    
    /** 移动蛇的尾巴，达到蛇头移动的效果。 */
    public synchronized void move() {
        // Nothing to move in an empty list.
        if (sections.isEmpty()) {
            return;
        }
        
        // With one segment, tail and head are the same array, so it slides: {10,50,2,20} becomes
        // {15,50,2,20} after the shift, the minus 5 and the plus 5.
        int[] tail = (int[]) (int[]) sections.elementAt(sections.size() - 1);
        int[] head = (int[]) (int[]) sections.elementAt(0);
        
        // Advancing the tail's start by 5 along its own direction while cutting its length by 5
        // keeps its far end fixed; a direction outside 1..4 shifts nothing but still changes the
        // lengths.
        switch (tail[2]) {
        case 1:
            tail[1] -= 5;
            break;
        case 2:
            tail[0] += 5;
            break;
        case 3:
            tail[1] += 5;
            break;
        case 4:
            tail[0] -= 5;
            break;
        }
        tail[3] -= 5;
        // The head segment grows by the same 5, so the total length is unchanged while the snake
        // advances one step.
        head[3] += 5;
        
        // Once the tail is used up it is dropped. Example: after breakInto turns {10,50,2,20}
        // downward, four moves take the old segment to length 0 and it is removed, leaving
        // {30,50,3,20}.
        if (tail[3] <= 0) {
            sections.removeElement(tail);
        }
    }
    
    /** 移动蛇的尾巴，达到蛇头移动的效果。 */
    public synchronized void move1() {
        // Same step as move, applied to sections1.
        if (sections1.isEmpty()) {
            return;
        }

        int[] tail = (int[]) (int[]) sections1.elementAt(sections1.size() - 1);
        int[] head = (int[]) (int[]) sections1.elementAt(0);

        switch (tail[2]) {
        case 1:
            tail[1] -= 5;
            break;
        case 2:
            tail[0] += 5;
            break;
        case 3:
            tail[1] += 5;
            break;
        case 4:
            tail[0] -= 5;
            break;
        }
        tail[3] -= 5;
        head[3] += 5;

        if (tail[3] <= 0) {
            sections1.removeElement(tail);
        }
    }
    
    /** 用于在蛇转向的地方加一个点。*/
    public synchronized void breakInto(int newDir) {
        // With no segment there is nowhere to start a turn.
        if (sections.isEmpty()) {
            return;
        }
        int[] first = (int[]) (int[]) sections.elementAt(0);
        // Asking for the current direction adds nothing; any other value, including the reverse,
        // is accepted.
        if (newDir == first[2])
            return;
        // The new segment begins where the first one ends (start plus length along its direction)
        // with length 0, and goes in front so that move grows it from then on. Example: first
        // {10,50,2,20} and newDir 3 insert {30,50,3,0}.
        int[] newSection = new int[4];
        // If first[2] is not 1..4, no case matches and nothing is inserted.
        switch (first[2]) {
        case 1:
            newSection[0] = first[0];
            newSection[1] = first[1] - first[3];
            newSection[2] = newDir;
            newSection[3] = 0;
            sections.insertElementAt(newSection, 0);
            break;
        case 2:
            newSection[0] = first[0] + first[3];
            newSection[1] = first[1];
            newSection[2] = newDir;
            newSection[3] = 0;
            sections.insertElementAt(newSection, 0);
            break;
        case 3:
            newSection[0] = first[0];
            newSection[1] = first[1] + first[3];
            newSection[2] = newDir;
            newSection[3] = 0;
            sections.insertElementAt(newSection, 0);
            break;
        case 4:
            newSection[0] = first[0] - first[3];
            newSection[1] = first[1];
            newSection[2] = newDir;
            newSection[3] = 0;
            sections.insertElementAt(newSection, 0);
            break;
        }
    }
    
    /** 用于在蛇转向的地方加一个点。*/
    public synchronized void breakInto1(int newDir) {
        if (sections1.isEmpty()) {
            return;
        }
        int[] first = (int[]) (int[]) sections1.elementAt(0);
        // As in breakInto, a repeat of the current direction leaves sections1 unchanged.
        if (newDir == first[2]) {
            return;
        }
        int[] newSection = new int[4];
        switch (first[2]) {
        case 1:
            newSection[0] = first[0];
            newSection[1] = first[1] - first[3];
            newSection[2] = newDir;
            newSection[3] = 0;
            sections1.insertElementAt(newSection, 0);
            break;
        case 2:
            newSection[0] = first[0] + first[3];
            newSection[1] = first[1];
            newSection[2] = newDir;
            newSection[3] = 0;
            sections1.insertElementAt(newSection, 0);
            break;
        case 3:
            newSection[0] = first[0];
            newSection[1] = first[1] + first[3];
            newSection[2] = newDir;
            newSection[3] = 0;
            sections1.insertElementAt(newSection, 0);
            break;
        case 4:
            newSection[0] = first[0] - first[3];
            newSection[1] = first[1];
            newSection[2] = newDir;
            newSection[3] = 0;
            sections1.insertElementAt(newSection, 0);
            break;
        }
    }
}
