package mini2005N6020;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Directions use keypad codes, as the velocity switches show: 2 up, 4 left, 6 right, 8 down. Snake
 * tail chains use a second code set instead: 1 up, 2 right, 3 down, 4 left.
 */
public class WennieCanvas extends GameCanvas implements Runnable {
    private static int LCD_WIDTH;
    private static int LCD_HEIGHT;
    /**
     * Only slots 0..7 are used by these two mini-games.
     */
    OBJECT[] sObject = new OBJECT[50];
    private static int nStatusCnt;
    private static int nMiniSubState;
    /**
     * snake[0] is driven only through bMove, init, move and sec, and snake[1] only through bMove1,
     * init1, move1 and sec1. Don't mix the two sets.
     */
    Snake[] snake = new Snake[2];
    private static int bodyLen;
    private static int delaySnake;
    /**
     * Counts edge wraps of the head. Only its parity is read.
     */
    private static int nOutLtd;
    private static int tailLenMoon;
    private static int delay;
    private static boolean catchMoon;

    private void fnProcess_Snake() {
        switch (nMiniSubState) {
            case 3:
                // When time runs out, the result depends on the mouth test. Not touching gives
                // status 8. Touching gives status 7 only once sprite 5 is shown; otherwise the
                // status is left alone and nothing moves this frame.
                if (!fnChkLeftTime()) {
                    if (!fnChkSnakeMouthPos()) {
                        fnSetMiniStatus(8);
                    } else {
                        if (sObject[5].bActive) {
                            fnSetMiniStatus(7);
                        }
                    }
                    break;
                }
                switch (sObject[3].nStatus) {
                    case 0:
                        if (!fnChkSnakeMouthPos()) { // while the head of snake is not touching the food
                            fnMoveHeadSnake();  // move head of snake
                            fnMoveTongueSnake(); // move tongue of snake
                            // Tail tip sprites are placed from the chain sections before this
                            // frame's move() calls, so they trail the chains by one update.
                            fnMoveTailSnake(); // move end of tail of snake
                            fnMoveTailSnake7();
                            if (snake[0].bMove) snake[0].move(); // for end of tail of the snake
                            if (snake[1].bMove1) snake[1].move1();
                        } else { // if touch, play the eating sequence
                            snake[0].bMove = false; // don't move end of tail of the snake
                            snake[1].bMove1 = false;
                            // delaySnake is counted before it is tested, so the first touching
                            // frame sees 1. Frames 1-3 show sprites 4 and 6, frames 4-9 show
                            // sprite 5, and frame 10 sets status 7 but still runs the sprite-5
                            // branch. This method never resets delaySnake.
                            if (++delaySnake > 9) {
                                fnSetMiniStatus(7);
                            }
                            if (delaySnake < 4) {
                                sObject[3].bActive = false;
                                sObject[0].bActive = false;
                                sObject[4].bActive = true;
                                sObject[6].bActive = true;
                                // Sprite 6 takes sObject[0]'s last position; hiding sObject[0]
                                // above does not clear its coordinates.
                                sObject[6].nX = sObject[0].nX;
                                sObject[6].nY = sObject[0].nY;
                                switch (sObject[3].nDir) {
                                    case 2:
                                        sObject[4].nImgIndex = 3;
                                        sObject[4].nX    = sObject[3].nX;
                                        sObject[4].nY    = (sObject[3].nY - 5);
                                        break;
                                    case 4:
                                        sObject[4].nImgIndex = 1;
                                        sObject[4].nX    = (sObject[3].nX - 5);
                                        sObject[4].nY    = sObject[3].nY;
                                        break;
                                    case 6:
                                        sObject[4].nImgIndex = 0;
                                        sObject[4].nX    = (sObject[3].nX + 5);
                                        sObject[4].nY    = sObject[3].nY;
                                        break;
                                    case 8:
                                        sObject[4].nImgIndex = 2;
                                        sObject[4].nX    = sObject[3].nX;
                                        sObject[4].nY    = (sObject[3].nY + 3);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                sObject[4].bActive = false;
                                sObject[6].bActive = false;
                                sObject[5].bActive = true;
                                switch (sObject[3].nDir) {
                                    case 2:
                                        sObject[5].nImgIndex = 3;
                                        // Sprite 5 is placed from sprite 4's coordinates, which
                                        // were set during frames 1-3. Sprite 4 is hidden but keeps
                                        // its position, so the two branches must run in this
                                        // order.
                                        sObject[5].nX    = (sObject[4].nX - 1);
                                        sObject[5].nY    = sObject[4].nY;
                                        break;
                                    case 4:
                                        sObject[5].nImgIndex = 1;
                                        sObject[5].nX    = sObject[4].nX;
                                        sObject[5].nY    = (sObject[4].nY - 1);
                                        break;
                                    case 6:
                                        sObject[5].nImgIndex = 0;
                                        sObject[5].nX    = sObject[4].nX;
                                        sObject[5].nY    = sObject[4].nY;
                                        break;
                                    case 8:
                                        sObject[5].nImgIndex = 2;
                                        sObject[5].nX    = (sObject[4].nX - 1);
                                        sObject[5].nY    = sObject[4].nY;
                                        break;
                                    default:
                                        break;
                                }
                            }

                        }


                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the box of the object returned for 1709 covers a mouth point or band on
     * sObject[0], chosen by the head direction. All edges are inclusive, and any other direction
     * returns false.
     */
    boolean fnChkSnakeMouthPos() {
        OBJECT obj = fnGetObject4Name ( 1709 );
        switch ( sObject[3].nDir ) {
            case 2:
                // Moving up, the point is x = right edge - 7 and y = bottom edge.
                if (obj.nX + obj.nW >= sObject[0].nX+sObject[0].nW - 7
                   && obj.nX <= sObject[0].nX+sObject[0].nW - 7)
                { if (obj.nY <= sObject[0].nY+sObject[0].nH)  {
                	if (obj.nY + obj.nH >= sObject[0].nY+sObject[0].nH)
                        return true;
                    }
                }
                break;
            case 4:
                // Moving left, the x test is at sObject[0]'s right edge, and obj's y range must
                // meet the band bottom-8..bottom-6. Example: nY 50 and nH 20 give a band of
                // 62..64.
                if (obj.nX + obj.nW >= sObject[0].nX + sObject[0].nW
                  && obj.nX <= sObject[0].nX + sObject[0].nW)
                { if (obj.nY <= sObject[0].nY+sObject[0].nH - 6) {
                	if (obj.nY+obj.nH >= sObject[0].nY+sObject[0].nH - 8)
                        return true;
                    }
                }
                break;
            case 6:
                // Moving right, any horizontal overlap with sObject[0]'s full width counts.
                if (obj.nX + obj.nW >= sObject[0].nX) { // from left to right
                	if (obj.nX <= sObject[0].nX + sObject[0].nW) {
                		if (obj.nY <= sObject[0].nY + sObject[0].nH - 6) {
                			if (obj.nY+obj.nH >= sObject[0].nY + sObject[0].nH - 8)
                        return true;
                    }
                }
                }
                break;
            case 8:
                // Moving down, the x test is at the right edge - 7, and the y band is
                // bottom-14..bottom.
                if (obj.nX + obj.nW >= sObject[0].nX + sObject[0].nW - 7)
                { if (obj.nX <= sObject[0].nX + sObject[0].nW - 7) {
                	if (obj.nY <= sObject[0].nY + sObject[0].nH)
                	{ if (obj.nY+obj.nH >= sObject[0].nY + sObject[0].nH - 14)
                        return true;
                    }
                }
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void fnMoveHeadSnake() {
        if ( sObject[3].nDir == 6 ) {
            if ( sObject[3].nX > LCD_WIDTH) {
                sObject[3].nX = -16;
                nOutLtd++;
                // Odd counts restart snake[1] and even counts restart snake[0], so the first wrap
                // uses snake[1]. The other chain is left untouched.
                switch ( nOutLtd%2 ) {
                    case 0:
                        snake[0].bMove = true;
                        // The chain starts bodyLen-9 behind the new head. For example, bodyLen 30
                        // and head x -16 give -37. The 2 is the chain's "right" code.
                        snake[0].init ( sObject[3].nX-(bodyLen-9), sObject[3].nY+4, 2, bodyLen );
                        break;
                    case 1:
                        snake[1].bMove1 = true;
                        snake[1].init1 ( sObject[3].nX-(bodyLen-9), sObject[3].nY+4, 2, bodyLen );
                }
            }
        } else if ( sObject[3].nDir == 4 ) {
            if ( sObject[3].nX < 0 ) {
                sObject[3].nX = LCD_WIDTH;
                nOutLtd++;
                switch ( nOutLtd%2 ) {
                    case 0:
                        snake[0].bMove = true;
                        snake[0].init ( sObject[3].nX+(bodyLen+9), sObject[3].nY+4, 4, bodyLen );
                        break;
                    case 1:
                        snake[1].bMove1 = true;
                        snake[1].init1 ( sObject[3].nX+(bodyLen+9), sObject[3].nY+4, 4, bodyLen );
                }
            }
        } else if ( sObject[3].nDir == 8 ) {
            // The check runs before this frame's step, so the head can sit one step past the bound
            // for a frame. Moving down, it wraps when the top passes LCD_HEIGHT-40.
            if ( sObject[3].nY > LCD_HEIGHT-40 ) {
                sObject[3].nY = 4;
                nOutLtd++;
                switch ( nOutLtd%2 ) {
                    case 0:
                        snake[0].bMove = true;
                        snake[0].init ( sObject[3].nX+9, sObject[3].nY-(bodyLen-4), 3, bodyLen );
                        break;
                    case 1:
                        snake[1].bMove1 = true;
                        snake[1].init1 ( sObject[3].nX+9, sObject[3].nY-(bodyLen-4), 3, bodyLen );
                }
            }
        } else if ( sObject[3].nDir == 2 ) {
            // Moving up, the head wraps when its bottom edge rises above 20, and re-enters at
            // LCD_HEIGHT-32.
            if ( sObject[3].nY+sObject[3].nH < 20 ) {
                sObject[3].nY = LCD_HEIGHT-32;
                nOutLtd++;
                switch ( nOutLtd%2 ) {
                    case 0:
                        snake[0].bMove = true;
                        snake[0].init ( sObject[3].nX+9, sObject[3].nY+(bodyLen+4), 1, bodyLen );
                        break;
                    case 1:
                        snake[1].bMove1 = true;
                        snake[1].init1 ( sObject[3].nX+9, sObject[3].nY+(bodyLen+4), 1, bodyLen );
                }
            }
        } 
        // Any other nDir leaves nAddX and nAddY from before, so the head keeps its old velocity.
        switch ( sObject[3].nDir ) {
            case 2:
                sObject[3].nImgIndex = 3;
                sObject[3].nAddX = 0;
                sObject[3].nAddY = -sObject[3].nAddSpeed;
                break;
            case 4:
                sObject[3].nImgIndex = 1;
                sObject[3].nAddX = -sObject[3].nAddSpeed;
                sObject[3].nAddY = 0;
                break;
            case 6:
                sObject[3].nImgIndex = 0;
                sObject[3].nAddX = sObject[3].nAddSpeed;
                sObject[3].nAddY = 0;
                break;
            case 8:
                sObject[3].nImgIndex = 2;
                sObject[3].nAddX = 0;
                sObject[3].nAddY = sObject[3].nAddSpeed;
                break;
            default:
                break;
        }
        fnMoveObject ( sObject[3], (sObject[3].nX + sObject[3].nAddX), (sObject[3].nY + sObject[3].nAddY),
                sObject[3].nW, sObject[3].nH );
    }

    private void fnMoveTongueSnake() {
        // The tongue follows its own nDir, not the head's. If the two differ, it gets the wrong
        // image and offsets.
        if (sObject[1].nDir == 6) {
            if (sObject[1].nX - bodyLen > LCD_WIDTH) {
                sObject[1].nX = 9;
            }
        } else if (sObject[1].nDir == 4) {
            if (sObject[1].nX + bodyLen < 0) {
                sObject[1].nX = LCD_WIDTH;
            }
        } else if (sObject[1].nDir == 8) {
            if (sObject[1].nY - bodyLen > LCD_HEIGHT-40) { 
                sObject[1].nY = 4;
            }
        } else if (sObject[1].nDir == 2) {
            if (sObject[1].nY + bodyLen < 0) {
                sObject[1].nY = LCD_HEIGHT-32;
            }
        }
        switch (sObject[1].nDir) {
            case 2:
                sObject[1].nImgIndex = 3;
                sObject[1].nX = sObject[3].nX + 5; // head of snake
                // The tongue sticks out one frame in three (nStatusCnt%3 == 0). Up and left use
                // offsets +1 out and +6 in; right and down use +10 out and +0 in. fnMoveObject
                // then adds one tongue step.
                if (((nStatusCnt%3)==0)) {
                    sObject[1].nY = sObject[3].nY+1;
                } else {
                    sObject[1].nY = sObject[3].nY+6;
                }
                sObject[1].nAddX = 0;
                sObject[1].nAddY = -sObject[1].nAddSpeed;
                break;
            case 4:
                sObject[1].nImgIndex = 1;
                if ((nStatusCnt%3)==0) {
                    sObject[1].nX = sObject[3].nX + 1;
                } else {
                    sObject[1].nX = sObject[3].nX + 6;
                }
                sObject[1].nY = sObject[3].nY+5;
                sObject[1].nAddX = -sObject[1].nAddSpeed;
                sObject[1].nAddY = 0;
                break;
            case 6:
                sObject[1].nImgIndex = 0;
                if ((nStatusCnt%3)==0) {
                    sObject[1].nX = sObject[3].nX + 10;
                } else {
                    sObject[1].nX = sObject[3].nX;
                }
                sObject[1].nY = sObject[3].nY+5;
                sObject[1].nAddX = sObject[1].nAddSpeed;
                sObject[1].nAddY = 0;
                break;
            case 8:
                sObject[1].nImgIndex = 2;
                sObject[1].nX = sObject[3].nX + 5;
                if ((nStatusCnt%3)==0) {
                    sObject[1].nY = sObject[3].nY + 10; 
                } else {
                    sObject[1].nY = sObject[3].nY;
                }
                sObject[1].nAddX = 0;
                sObject[1].nAddY = sObject[1].nAddSpeed;
                break;
            default:
                break;
        }
        fnMoveObject ( sObject[1], (sObject[1].nX + sObject[1].nAddX), (sObject[1].nY + sObject[1].nAddY),
                sObject[1].nW, sObject[1].nH );
    }

    private void fnMoveTailSnake7() {
      
        // Same as fnMoveTailSnake, but sprite 7 follows snake[1] through sec1.
        switch( snake[1].sec1[2] ) { // end of tail
            case 1:
                sObject[7].nImgIndex = 3;
                sObject[7].nX = snake[1].sec1[0] - 5;
                sObject[7].nY = snake[1].sec1[1] + 1;
                sObject[7].nAddX = 0;
                sObject[7].nAddY = -sObject[7].nAddSpeed;
                break;
            case 2:
                sObject[7].nImgIndex = 0;
                sObject[7].nX = snake[1].sec1[0] - 4;
                sObject[7].nY = snake[1].sec1[1];
                sObject[7].nAddX = sObject[7].nAddSpeed;
                sObject[7].nAddY = 0;
                break;
            case 3:
                sObject[7].nImgIndex = 2;
                sObject[7].nX = snake[1].sec1[0] - 5;
                sObject[7].nY = snake[1].sec1[1] - 4;
                sObject[7].nAddX = 0;
                sObject[7].nAddY = sObject[7].nAddSpeed;
                break;
            case 4:
                sObject[7].nImgIndex = 1;
                sObject[7].nX = snake[1].sec1[0] + 1;
                sObject[7].nY = snake[1].sec1[1];
                sObject[7].nAddX = -sObject[7].nAddSpeed;
                sObject[7].nAddY = 0;
                break;
            default:
                break;
        }
        fnMoveObject ( sObject[7], (sObject[7].nX + sObject[7].nAddX), (sObject[7].nY + sObject[7].nAddY),
                sObject[7].nW, sObject[7].nH );
    }

    private void fnMoveTailSnake() {
        // sec[0] is x, sec[1] is y and sec[2] is the 1..4 direction of the chain end. Any other
        // code leaves the sprite in place, and it moves by its previous step.
        switch ( snake[0].sec[2] ) { // end of tail
            case 1:
                sObject[2].nImgIndex = 3;
                sObject[2].nX = snake[0].sec[0] - 5;
                sObject[2].nY = snake[0].sec[1] + 1;
                sObject[2].nAddX = 0;
                sObject[2].nAddY = -sObject[2].nAddSpeed;
                break;
            case 2:
                sObject[2].nImgIndex = 0;
                sObject[2].nX = snake[0].sec[0] - 4;
                sObject[2].nY = snake[0].sec[1];
                sObject[2].nAddX = sObject[2].nAddSpeed;
                sObject[2].nAddY = 0;
                break;
            case 3:
                sObject[2].nImgIndex = 2;
                sObject[2].nX = snake[0].sec[0] - 5;
                sObject[2].nY = snake[0].sec[1] - 4;
                sObject[2].nAddX = 0;
                sObject[2].nAddY = sObject[2].nAddSpeed;
                break;
            case 4:
                sObject[2].nImgIndex = 1;
                sObject[2].nX = snake[0].sec[0] + 1; 
                sObject[2].nY = snake[0].sec[1];
                sObject[2].nAddX = -sObject[2].nAddSpeed;
                sObject[2].nAddY = 0;
                break;
            default:
                break;
        }
        fnMoveObject ( sObject[2], (sObject[2].nX + sObject[2].nAddX), (sObject[2].nY + sObject[2].nAddY),
                sObject[2].nW, sObject[2].nH );
    }

    public void fnProcess_Moon() {
        switch ( nMiniSubState ) {
            case 3:
                if ( !fnChkLeftTime() ) {
                    fnSetMiniStatus(8);
                    break;
                }
                switch ( sObject[0].nStatus ) {
                    case 0:
                        switch( sObject[0].nDir ) {
                            case 0:
                                sObject[0].nAddX = 0;
                                sObject[0].nAddY = 0;
                                break;
                            case 6:
                                sObject[0].nAddX = sObject[0].nAddSpeed;
                                sObject[0].nAddY = 0;
                                break;
                            case 2:
                                sObject[0].nAddX = 0;
                                // At -100 per frame the moon leaves the top within a frame or two.
                                sObject[0].nAddY = -100;
                                break;
                            default:
                                break;
                        }
                        // Deactivated once its bottom is above 19, but it is still moved this
                        // frame.
                        if (sObject[0].nY+sObject[0].nH < 19) {
                            sObject[0].bActive = false;
                        }
                        fnMoveObject ( sObject[0], (sObject[0].nX + sObject[0].nAddX), (sObject[0].nY + sObject[0].nAddY),
                                sObject[0].nW, sObject[0].nH );
                        break;
                    default:
                        break;
                }
                switch ( sObject[3].nStatus ) {
                    case 0:
                        switch( sObject[3].nDir ) {
                            case 0:
                                if (sObject[6].nImgIndex == 2) {
                                    sObject[6].bActive = false;
                                }
                                sObject[6].nImgIndex = fnUpdateFrameOnce(1, sObject[6].nImgIndex, 2);
                                // When the moon is left of sObject[3], delay is bumped here and
                                // again below, so it rises by 2 per frame. From 0 the launch block
                                // fires on frame 5 instead of frame 10.
                                if (sObject[0].nX < sObject[3].nX) { // object[0] moon
                                    if (++delay > 9){
                                        sObject[3].nDir = 2;
                                    }
                                }
                                // The catch window is moon x from sObject[3].nX to nX+5 inclusive.
                                // The moon stops there.
                                if (sObject[0].nX >= sObject[3].nX && sObject[0].nX <= sObject[3].nX+5) {
                                    sObject[0].nDir = 0;
                                    catchMoon = true;
                                }
                                // This method never resets delay or catchMoon. Once delay has
                                // passed 9, any later frame in nDir 0 runs this block at once.
                                if (++delay > 9) {
                                    if (catchMoon) {
                                        sObject[0].nDir = 2;
                                        sObject[1].bActive = true;
                                        sObject[1].nStatus = 0;
                                        sObject[1].nX = sObject[3].nX;
                                        sObject[1].nY = (sObject[3].nY + sObject[3].nH);
                                    }
                                    sObject[3].nDir = 2;
                                    sObject[4].nStatus = 0;
                                    sObject[4].bActive = true; // deer's leg
                                    sObject[5].nStatus = 0;
                                    sObject[5].bActive = true;
                                }
                                break;
                            case 2:
                                // Rising speed grows with depth. For example, y >= 127 gives a
                                // step of -(nAddSpeed+15). At exactly 107 or 87 no band matches,
                                // and the previous nAddY is reused.
                                if (sObject[3].nY  > 67) {
                                    if (sObject[3].nY >= 127) {
                                        sObject[3].nAddY = -(sObject[3].nAddSpeed+15);
                                    }
                                    if (sObject[3].nY < 127 && sObject[3].nY > 107) { 
                                        sObject[3].nAddY = -(sObject[3].nAddSpeed+10);
                                    }
                                    if (sObject[3].nY < 107 && sObject[3].nY > 87) {
                                        sObject[3].nAddY = -(sObject[3].nAddSpeed+5);
                                    }
                                    if (sObject[3].nY < 87 && sObject[3].nY > 67) {
                                        sObject[3].nAddY = -sObject[3].nAddSpeed;
                                    }
                                    // tailLenMoon sums the signed steps: negative while rising,
                                    // positive while falling.
                                    tailLenMoon += sObject[3].nAddY;
                                    fnMoveObject ( sObject[3], sObject[3].nX, (sObject[3].nY+sObject[3].nAddY),
                                                sObject[3].nW, sObject[3].nH );
                                } else {
                                    // Status 1 is not handled below, so sObject[3] stays at the
                                    // top from here on.
                                    sObject[3].nStatus = 1;
                                }
                                break;
                            case 8:
                                if (sObject[3].nY+sObject[3].nH - 14 < (LCD_HEIGHT-40)) {
                                    // At exactly 82 or 97, or above 117, no band matches, and the
                                    // previous nAddY is reused.
                                    if (sObject[3].nY < 82) {
                                        sObject[3].nAddY = sObject[3].nAddSpeed;
                                    }
                                    if (sObject[3].nY > 82 && sObject[3].nY < 97) {
                                        sObject[3].nAddY = sObject[3].nAddSpeed+10;
                                    }
                                    if (sObject[3].nY > 97 && sObject[3].nY <= 117) {
                                        sObject[3].nAddY = sObject[3].nAddSpeed+20;
                                        sObject[6].bActive = true;
                                    }
                                    tailLenMoon += sObject[3].nAddY;
                                    fnMoveObject ( sObject[3], sObject[3].nX, (sObject[3].nY+sObject[3].nAddY),
                                                    sObject[3].nW, sObject[3].nH );
                                } else {
                                    // Landing returns to nDir 0, which runs the catch and launch
                                    // checks again next frame.
                                    sObject[3].nDir = 0;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                switch ( sObject[4].nStatus ) {
                    case 0:
                        switch( sObject[4].nDir ) {
                            case 2:
                                // While sObject[3] rises, the leg is pinned to it. At y <= 118 the
                                // leg detaches and falls on its own. At LCD_HEIGHT-40 it rides
                                // again.
                                sObject[4].nX = sObject[3].nX + 4;
                                sObject[4].nY = sObject[3].nY + sObject[3].nH -10;
                                if (sObject[4].nY <= 118) {
                                    sObject[4].nDir = 8;
                                }
                                break;
                            case 8:
                                if (sObject[4].nY < (LCD_HEIGHT-40)) {
                                    // Outside 118..168 no band matches, and the previous nAddY is
                                    // reused.
                                    if (sObject[4].nY >= 118 && sObject[4].nY <= 133) {
                                        sObject[4].nAddY = sObject[4].nAddSpeed;
                                    }
                                    if (sObject[4].nY > 133 && sObject[4].nY <= 148) {
                                        sObject[4].nAddY = sObject[4].nAddSpeed+10;
                                    }
                                    if (sObject[4].nY > 148 && sObject[4].nY <= 168) {
                                        sObject[4].nAddY = sObject[4].nAddSpeed+20;
                                    }
                                    fnMoveObject ( sObject[4], sObject[4].nX, sObject[4].nY + sObject[4].nAddY,
                                                    sObject[4].nW, sObject[4].nH );
                                } else {
                                    sObject[4].nDir = 2;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                switch ( sObject[5].nStatus ) {
                    case 0:
                        switch( sObject[5].nDir ) {
                            case 2:
                                // Same scheme as sprite 4, with offsets +20 and -15, detach at
                                // 113, and bands 113..167.
                                sObject[5].nX = sObject[3].nX +20;
                                sObject[5].nY = sObject[3].nY+sObject[3].nH-15;
                                if (sObject[5].nY <= 113) {
                                    sObject[5].nDir = 8;
                                }
                                break;
                            case 8:
                                if (sObject[5].nY < (LCD_HEIGHT-40)) { 
                                    if (sObject[5].nY >= 113 && sObject[5].nY <= 131) {
                                        sObject[5].nAddY = sObject[5].nAddSpeed;
                                    }
                                    if (sObject[5].nY > 131 && sObject[5].nY <= 149) {
                                        sObject[5].nAddY = sObject[5].nAddSpeed+6;
                                    }
                                    if (sObject[5].nY > 149 && sObject[5].nY <= 167) {
                                        sObject[5].nAddY = sObject[5].nAddSpeed+9;
                                    }
                                    fnMoveObject ( sObject[5], sObject[5].nX, sObject[5].nY + sObject[5].nAddY,
                                                    sObject[5].nW, sObject[5].nH );
                                } else { 
                                    sObject[5].nDir = 2;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                switch ( sObject[1].nStatus ) {
                    case 0:
                        // sObject[1] rides 27 above sObject[3]'s bottom edge until y <= 101. In
                        // status 1 it is no longer repositioned, so nY keeps that last value.
                        sObject[1].nX = sObject[3].nX;
                        sObject[1].nY = (sObject[3].nY + sObject[3].nH -27);
                        if (sObject[1].nY <= 101) {
                            sObject[1].nStatus = 1;
                        }
                        break;
                    case 1:
                        if (sObject[1].nY >= 101 && sObject[5].nY <= 167 ) {
                            fnSetMiniStatus(7);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

}
