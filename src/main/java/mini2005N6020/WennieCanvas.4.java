package mini2005N6020;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable {    

    private static final int G_TITLE                    = 0;	
    private static final int G_GAMEBOX_MENU             = 1;    
	private static final int G_OPTION                   = 2;
	private static final int G_MANUAL                   = 3;
	private static final int G_ABOUT                    = 4;
	private static final int G_GAMEBOX                  = 8;
	private static final int G_ANIM                     = 10;
	private static final int G_STORY                    = 11;
	private static final int G_STAGE                    = 12;
	private static final int G_POPUP                    = 100;
	private static final int G_PAUSE                    = 103;
	private static final int G_GAMEOVER                 = 400;
	private static final int G_END                      = 14;
	private static final int G_MENU                     = 40000;    
	private static final int G_NOTICE                   = 20000;
	private static final int G_LOGO                     = 50000;
	
	/**
	 * Mini-game states are spaced 100 apart. fnGameMain, fnKeyProcessRun and fnDrawMiniName each
	 * switch on them.
	 */
	private static final int G_SWING                    = 1000;
	private static final int G_TRAP                     = 1100;
	private static final int G_PARROT                   = 1200;
	private static final int G_BLOWGUN                  = 1300;
	private static final int G_ANOLE                    = 1400;
	private static final int G_DANCE                    = 1500;
	private static final int G_BANANA                   = 1600;
	private static final int G_SNAKE                    = 1700;
	private static final int G_MOON                     = 1800;
	private static final int G_SWAMP                    = 1900;
	private static final int G_STEAM                    = 2000;
	private static final int G_ZEBRA                    = 2100;	
	private static final int G_OSTRICH                  = 2200;
	private static final int G_SHREWMOUSE               = 2300;
	private static final int G_JAVELIN                  = 2400;
	private static final int G_LIONHOWL                 = 2500;
	private static final int G_PELOTA                   = 2600;
	private static final int G_GIRAFFE                  = 2700;
	private static final int G_BRERSISTER               = 2800;
	private static final int G_TRAFFIC                  = 2900;
	private static final int G_CONGRATULATION           = 8000;       

    /**
     * 53, 52 and 54 equal Canvas.KEY_NUM5, KEY_NUM4 and KEY_NUM6, so KEY_ARROW_UP_PRESSED is the 5
     * key.
     */
    private static final int KEY_ARROW_UP_PRESSED           = 53;
    private static final int KEY_NUM4_PRESSED               = 52;
    private static final int KEY_NUM6_PRESSED               = 54;
    
    /**
     * Negative codes are device-specific soft and arrow keys, not MIDP constants. These names are
     * the only mapping.
     */
    private static final int KEY_COMMAND_UP_RELEASED        = -6;
    private static final int KEY_COMMAND_DOWN_RELEASED      = -7;
    private static final int KEY_COMMAND_LEFT_RELEASED      = -2;
    private static final int KEY_COMMAND_RIGHT_RELEASED     = -1;
    private static final int KEY_COMMAND_B_RELEASED         = -5;

	private static Graphics g;
	
	private static Font font;
	private static Font fontBOLD;
	
	private static int i;
	
	private static boolean popup = false;
	
	private static int nPauseCnt = 0;

	private static int LCD_WIDTH, LCD_HEIGHT;
	private static int FONT_HEIGHT;

	private static IMAGE sImg;

	/**
	 * Fixed at 50, because fnRemoveObjectAll walks exactly this many slots.
	 */
	OBJECT sObject[] = new OBJECT[50];
	OBJECT pObject[] = new OBJECT[50];
	
	private static int sGameState;
	private static int sBeforeState;

	private static int uPressedKeyCode;
	private static int nStatusCnt = 0;

	private static int nObjectCnt;

	private static int nMenuNowCursor;

	private static int nPopupSubState;
	private static int nPopupIndex;

	private static int nLifeCnt;	
	private static int nLastLifeCnt;
	private static int nMiniLevel;
	private static int nBossStage;
	private static boolean bMiniBoss;
	private static boolean bGameBox;
	
	private static int nLeftTime;
	private static int nClipTime;

	private static int nMiniSubState;

	private static int nOptionCorsur;

	private static int nLifeInd;
	private static boolean bEtcActive = false;
	private static int nFrameSuc;	

	private static int nZhalanX = -74;
	private static int nZhalanY = 93;
	
	private static int nSucRenX = 176;
	private static int nSucRenY = 79;

	private static int nSucTextX = 37;
	private static int nSucTextY = -24;

	private static int nFailTextX = 47;
	private static int nFailTextY = -24;

	private static int nFailRenX = 176;
	private static int nFailRenY = 69;

	private static int xC;
	private static int yC;
	private static int wC;
	private static int hC;

	private static int timercnt=0;

	int nArrowL_Y = 90;
	int nArrowR_Y = 90;
	
	private static int nSoundIndex;
	private static int nSoundNum;
	private static int nSoundRepeat;

    private void fnDrawMenuList() {
		// MenuList is a vertical strip of six equal frames, and nMenuNowCursor picks the frame, so
		// it must stay between 0 and 5. The frame is centred horizontally, 30 px above the bottom
		// edge.
		IJI_DrawBitBlt(sImg.MenuList, 0, nMenuNowCursor * (sImg.MenuList.getHeight() / 6), sImg.MenuList.getWidth(),  sImg.MenuList.getHeight() / 6,(LCD_WIDTH - sImg.MenuList.getWidth()) >> 1, (LCD_HEIGHT-30));	
	}

	private void fnDrawGameOver() {		
	    IJI_Draw(sImg.pFace_Over, 79, 191);
	    IJI_Draw(sImg.pGameOver,(LCD_WIDTH - 126) >> 1, (LCD_HEIGHT - 28) / 2 - 10);	    
	}

	private void fnDrawMiniName() {
	    
		// States not listed below leave the text as "0".
		String strName = "0";

        switch (sGameState) {
            case G_SWING:
                strName = "秋千!";
                break;
            case G_TRAP:
                strName = "陷阱!";
                break;
            case G_PARROT:
                strName = "鹦鹉!";
                break;
            case G_BLOWGUN:
                strName = "吹箭!";
                break;
            case G_ANOLE:
                strName = "变色龙!";
                break;
            case G_DANCE:
                strName = "跳舞!";
                break;
            case G_BANANA:
                strName = "吃香蕉!";
                break;
            case G_SNAKE:
                strName = "吃青蛙!";
                break;
            case G_MOON:
                strName = "猴子捞月!";
                break;
            case G_SWAMP:
                strName = "危险的沼泽!";
                break;
            case G_STEAM:
                strName = "煮汤!";
                break;
            case G_ZEBRA:
                strName = "逃跑的斑马!";
                break;
            case G_OSTRICH:
                strName = "鸵鸟障碍跑!";
                break;
            case G_SHREWMOUSE:
                strName = "打地鼠!";
                break;
            case G_JAVELIN:
                strName = "标枪狩猎!";
                break;
            case G_LIONHOWL:
                strName = "狮子吼!";
                break;
            case G_PELOTA:
                strName = "回力镖!";
                break;
            case G_GIRAFFE:
                strName = "长颈鹿!";
                break;
            case G_BRERSISTER:
                strName = "兄弟姐妹!";
                break;
            case G_TRAFFIC:
                strName = "交通安全!";
                break;
        }

		int nStartx = fnGetFontWidth(strName, fontBOLD);

		if (bMiniBoss) {
			// With a boss, the name sits 33 px lower, below the two stage images. The -10 cancels
			// the +10 that fnDrawBoldText adds.
			fnDrawBoldText(strName, ((LCD_WIDTH - nStartx) / 2)-10, ((LCD_HEIGHT-19) >> 1) + 8 + 25 , 0x0, 0xffffff);
		} else {			
			fnDrawBoldText(strName, ((LCD_WIDTH - nStartx) / 2)-10, ((LCD_HEIGHT - FONT_HEIGHT) >> 1) - 15, 0x0, 0xffffff);
		}
	}

	private void fnDrawMiniCommand() {
		
		int nWidth = 0;
		
		// Total width of the digits of the shown level, used to centre them: 82, 100 and 118 px
		// for one to three digits, 18 px per digit.
		if(nMiniLevel+1 < 10) {
			nWidth = 82;
		} else if(nMiniLevel+1 < 100) {
			nWidth = 100;
		} else if(nMiniLevel+1 < 1000) {
			nWidth = 118;
		} else if(nMiniLevel+1 < 1000) {
			nWidth = 136;
		} else if(nMiniLevel+1 < 10000) {
			nWidth = 154;
		}
		
		if (bMiniBoss == true) {
			IJI_DrawBitBlt(sImg.pStageText, 0, 25, 64, 25, 48,((LCD_HEIGHT-19) >> 1) - 20);
			IJI_DrawBitBlt(sImg.pStageText, 0, 0, 64, 25, (LCD_WIDTH-64) >> 1,((LCD_HEIGHT-19) >> 1) + 6);
		} else {
			IJI_DrawBitBlt(sImg.pStageText, 0, 0, 87, 27, 44,((LCD_HEIGHT-19) >> 1) - 20);
			// Shows nMiniLevel+1, so the announced stage is one past the stored level.
			fnDrawNumber(sImg.pStageNum, nMiniLevel+1, (byte) 0,  ((LCD_WIDTH-nWidth) >> 1)+32,((LCD_HEIGHT-19) >> 1) - 14, 15, 19);			
		}

    	}

	private void fnDrawInterface() {

		int nStartX = 0;

		g.setClip(0, 0, LCD_WIDTH, LCD_HEIGHT);

		IJI_Draw(sImg.pTopRect, 0, 0);

		for(i=0; i<8; i++) {
			IJI_Draw(sImg.pDeck, (21+(2+sImg.pDeck.getWidth())*i), 0);			
		}

		fnDrawImage(sImg.pLifeBar, 0, LCD_HEIGHT - sImg.pLifeBar.getHeight(), Graphics.LEFT | Graphics.TOP);

		// The normal face is skipped in substates 7 and 8 and in G_GAMEOVER (400).
		if (nMiniSubState != 7 && nMiniSubState != 8 && sGameState != 400) {
			fnDrawGameNormal();
		}

		// animation of the life that was just lost
		if (bEtcActive == true) {
			// The lost-life icon goes in slot nLastLifeCnt-1, one past the remaining lives. Frame
			// 1 sits 1 px further right and 5 px lower than the other frames.
			nLifeInd = fnUFrEtcOnceActive(1, nLifeInd, 1, 3);
			switch (nLifeInd) {
				case 1:
					fnDrawImage(sImg.pLife[nLifeInd], 111 + (nLastLifeCnt-1) * 9, LCD_HEIGHT - 25, Graphics.LEFT | Graphics.TOP);
					break;
				default:
					fnDrawImage(sImg.pLife[nLifeInd], 110 + (nLastLifeCnt-1) * 9, LCD_HEIGHT - 30, Graphics.LEFT | Graphics.TOP);
					break;
			}
		}

		// remaining lives
		for (int i = 0; i < nLifeCnt; i++) {
			fnDrawImage(sImg.pLife[0], 110 + i * 9, LCD_HEIGHT - 30, Graphics.LEFT | Graphics.TOP);
		}

		// time bar
		IJI_DrawBitBlt(sImg.pTime, 0, 0, nLeftTime * (sImg.pTime.getWidth() / nClipTime), sImg.pTime.getHeight(), 101, LCD_HEIGHT - sImg.pTime.getHeight());

		// number
		nStartX = 0;
		// X offset for one- or two-digit levels; three or more digits start at 0.
		if (nMiniLevel < 10) {
			nStartX = 33;
		} else if (nMiniLevel < 100) {
			nStartX = 25;
		}

		// Only game-box mode adds one to the shown level here.
		if(bGameBox != true)
			fnDrawNumber(sImg.pStageNum, nMiniLevel, (byte) 0, nStartX, LCD_HEIGHT - 22, 15, 19);
		else
			fnDrawNumber(sImg.pStageNum, nMiniLevel + 1, (byte) 0, nStartX, LCD_HEIGHT - 22, 15, 19);

	}

	private void fnDrawGameNormal() {
		IJI_Draw(sImg.pFace_Normal, 79, LCD_HEIGHT - 17);
	}

	private void fnDrawGameSuccess() {

		// The success face alternates between two images on the parity of nStatusCnt.
		IJI_Draw(sImg.pFace_Success[nStatusCnt%2], 79, LCD_HEIGHT - 17);

		fnDrawGameResultZhalan();

		// The figure slides in 30 px per frame: 176, 146, 116, then it stops at 86, the first
		// value not above 99.
		if (nSucRenX > 99) {
			nSucRenX -= 30;
		}

		nFrameSuc = fnUFrRecycle(1, nFrameSuc, 0, 3);

		switch (nFrameSuc) {
			case 0:
				nSucRenY = 69;
				break;
			case 1:
				nSucRenY = 75;
				break;
			case 2:
				nSucRenY = 73;
				break;
		}

		IJI_Draw(sImg.pSuc[nFrameSuc], nSucRenX, nSucRenY);

		// The text falls 30 px per frame from -24 through 6, 36 and 66 to 96, then settles at 83
		// on the next frame, giving a small bounce.
		if (nSucTextY < 70) {
			nSucTextY += 30;
		} else {
			nSucTextY = 83;
		}
		
		IJI_Draw(sImg.pSucText, nSucTextX, nSucTextY);

	}

	private void fnDrawGameFail()
	{

	    IJI_Draw(sImg.pFace_Fail, 79, LCD_HEIGHT - 17);

		fnDrawGameResultZhalan();

		// The figure goes 176, 146, 116, then stops at 86, the first value not above 111.
		if (nFailRenX > 111) {
			nFailRenX -= 30;
		}

		IJI_Draw(sImg.pFail[0], nFailRenX, nFailRenY);

		// This is the same bounce as the success text: down to 96, then back to 83.
		if (nFailTextY < 70) {
			nFailTextY += 30;
		} else {
			nFailTextY = 83;
		}

		IJI_Draw(sImg.pFailText, nFailTextX, nFailTextY);
		
	}

	private void fnDrawGameResultZhalan()
	{
		// nZhalanX starts at -74 and steps +30 per frame up to 46 in either result. Substate 7
		// then settles at 33 and substate 8 at 43. These positions are statics that nothing in
		// these draw methods resets, so a later result starts where the earlier one ended.
		switch (nMiniSubState) {
			case 7:
				if (nZhalanX < 17) {
					nZhalanX += 30;
				} else {
					nZhalanX = 33;
				}
				break;
			case 8:
				if (nZhalanX < 27) {
					nZhalanX += 30;
				} else {
					nZhalanX = 43;
				}
				break;
		}

		IJI_Draw(sImg.pZhalan, nZhalanX, nZhalanY);
		
	}

	private void fnFlushScreen(int nX, int nY, int nWidth, int nHeight) {
		g.setColor(0);
		g.fillRect(nX, nY, nWidth, nHeight);
	}

	private void fnClipRect() {

		xC = (LCD_WIDTH >> 1);
		yC = (LCD_HEIGHT >> 1);

		wC = 0;
		hC = 0;

		// The window grows 30 px in each direction per step of nStatusCnt, starting from the
		// screen centre, then is clamped. At step 2 it is 120 by 120, centred.
		xC -= nStatusCnt * 30;
		yC -= nStatusCnt * 30;

		wC += nStatusCnt * 60;
		hC += nStatusCnt * 60;

		if (xC < 6) {
			xC = 6;
		}

		if (yC < 18) {
			yC = 18;
		}
		
		if (wC > LCD_WIDTH - 9) {
			wC = LCD_WIDTH - 9;
		}
		
		if (hC > LCD_HEIGHT - 55) {
			hC = LCD_HEIGHT - 55;
		}

		g.setClip(xC, yC, wC, hC);

	}
	
	/**
	 * nAnchor does not reach the draw call; placement is whatever IJI_Draw uses.
	 */
	private void fnDrawImage(Image img, int nX, int nY, int nAnchor) {
		IJI_Draw(img, nX, nY);
	}

	private void fnDrawNumber(Image img, int nNum, byte byType, int nX, int nY, int nWidth, int nHeight) {

		// nNum must not be negative: a '-' character would make Integer.parseInt in
		// fnDrawOneNumber throw NumberFormatException.
		String strNum = new StringBuffer().append("").append(nNum).toString();
		// Right alignment ends at nX. For 12 with 15 px glyphs and a 1 px gap, the digits start at
		// nX-32. Types other than 0 and 1 draw nothing.
		int nStartX = nX - (strNum.length() * (nWidth + 1));

		for (int i = 0; i < strNum.length(); i++) {

			if (byType == 0) { // Left Align
				fnDrawOneNumber(img, strNum.charAt(i), nX + (i * (nWidth + 1)), nY, nWidth, nHeight);
			} else if(byType == 1) { // Right Align
				fnDrawOneNumber(img, strNum.charAt(i), nStartX + (i * (nWidth + 1)), nY, nWidth, nHeight);
			}
			
		}
		
	}

	private void fnRemoveObjectAll() {	    
		// Every sObject slot is dereferenced, so all 50 must already hold objects. pObject slots
		// are only cleared.
		for (int i = 0; i < 50; i++) {
			sObject[i].bActive = false;
			sObject[i].bRecovery = false;
			sObject[i].nName = 0;
			sObject[i].nImgIndex = 0;
			pObject[i] = null;
		}
		nObjectCnt = 0;
	}

	private void fnDrawOneNumber(Image img, char chrNum, int nX, int nY, int nWidth, int nHeight) {
		// The strip holds glyphs 0 to 9 side by side, each nWidth wide, so digit d starts at
		// d*nWidth.
		IJI_DrawBitBlt(img, nWidth * Integer.parseInt(String.valueOf(chrNum)), 0, nWidth, nHeight, nX, nY);
	}

	private void fnDrawText(Font textFont, String text, int nX, int nY, int nColor) {
		g.setColor(nColor);
		g.setFont(textFont);
		g.drawString(text, nX, nY, Graphics.TOP|Graphics.LEFT);
	}

	// draws a one-pixel outline in nInColor, then the text itself in nOutColor
	private void fnDrawBoldText(String text, int nX, int nY, int nInColor, int nOutColor) {
		
		// Every pass adds 10 to nX, so a caller passes x minus 10 to land at x.
		fnDrawText(fontBOLD, text, ((nX+10)-1), nY, nInColor);
		fnDrawText(fontBOLD, text, ((nX+10)+1), nY, nInColor);
		fnDrawText(fontBOLD, text, (nX+10), (nY-1), nInColor);
		fnDrawText(fontBOLD, text, (nX+10), (nY+1), nInColor);
		
		fnDrawText(fontBOLD, text, (nX+10), nY, nOutColor);
		
	}

	private void fnDrawTextCenter(Font textFont, String text, int nX, int nY, int nColor) {
		
		g.setColor(nColor);
		g.setFont(textFont);
		g.drawString(text, nX, nY, Graphics.BASELINE | Graphics.HCENTER);
		
	}

	private void fnDrawBoldTextCenter(String text, int nX, int nY, int nInColor, int nOutColor) {
		
		// Same +10 shift as fnDrawBoldText.
		fnDrawTextCenter(fontBOLD, text, ((nX+10)-1), nY, nInColor);
		fnDrawTextCenter(fontBOLD, text, ((nX+10)+1), nY, nInColor);
		fnDrawTextCenter(fontBOLD, text, (nX+10), (nY-1), nInColor);
		fnDrawTextCenter(fontBOLD, text, (nX+10), (nY+1), nInColor);
		
		fnDrawTextCenter(fontBOLD, text, (nX+10), nY, nOutColor);
		
	}

	// draws the part of the text that fits in nRCMaxWidth, starting at the line that reaches nFrontPixel
	private void fnDrawClipText(String text, int nColor,  int nFrontPixel, int nRCMaxWidth, int nX, int nY) {

		int nClipStartIndex = 0;
		
		int nCharWidth;
		int nTempWidth = 0;
		int nScrollSubPixel = 0;
		int nTextLen;
		char chrText;
		StringBuffer pBuffer = new StringBuffer("");

		nTextLen = text.length();
		
		// First pass: walk the text in lines of at most nRCMaxWidth px, counting one full width
		// per finished line. Drawing starts at the first character of the line that reaches
		// nFrontPixel; a value of 0 or less starts at the beginning.
		if(nFrontPixel > 0) {
			for(int i=0; i < nTextLen; i++) {
				chrText = text.charAt(i);
				nCharWidth = font.charWidth(chrText);
				if(nTempWidth + nCharWidth > nRCMaxWidth ) {
					if(((nScrollSubPixel+nTempWidth+nCharWidth) >= nFrontPixel)) {
						nClipStartIndex = i;
						break;
					} else {
						nScrollSubPixel += nRCMaxWidth;
						nTempWidth = nCharWidth;
					}
				} else {
					nTempWidth += nCharWidth;
				}
			}
		}

		nTempWidth = 0;

		// Second pass: keep only as many characters as fit in one line.
		for(int i=nClipStartIndex; i < nTextLen; i++) {
			chrText = text.charAt(i);
			nCharWidth = font.charWidth(chrText);
			if(nTempWidth + nCharWidth > nRCMaxWidth )
			{
				break;
			} else {
				nTempWidth += nCharWidth;
				pBuffer.append(chrText);
			}
		}
			
		g.setColor(nColor);
		g.setFont(font);
		g.drawString(pBuffer.toString(), nX, nY, Graphics.TOP|Graphics.LEFT);
	}

//===============================================================================================
// Main
//===============================================================================================
	private void fnGameMain() {

		switch (sGameState) {
		    case G_ANIM:
		        fnAnimProcess();
		        break;
		    case G_STORY:
		        fnStoryProcess();
		        break;
		    case G_STAGE:
		        fnStageProcess();
		        break;
		    case G_END:
		        fnEndProcess();
		        break;
		 
			case G_CONGRATULATION:
				fnCongratulationProcess();
				break;

		    case G_SWING:
		        fnProcess_Swing();
		        break;
		    case G_TRAP:
		        fnProcess_Trap();
		        break;
		    case G_PARROT:
		        fnProcess_Parrot();
		        break;
		    case G_BLOWGUN:
		        fnProcess_Blowgun();
		        break;
		    case G_ANOLE:
		        fnProcess_Anole();
		        break;
		    case G_DANCE:
				fnProcess_Dance();
				break;
		    case G_BANANA:
		        fnProcess_Banana();
		        break;
			case G_SNAKE:
				fnProcess_Snake();
				break;
			case G_MOON:
				fnProcess_Moon();
				break;
		    case G_SWAMP:
		        fnProcess_Swamp();
		        break;
		    case G_STEAM:
				fnProcess_Steam();
				break;
		    case G_ZEBRA:
		        fnProcess_Zebra();
		        break;
		    case G_OSTRICH:
				fnProcess_Ostrich();
				break;
		    case G_SHREWMOUSE:
				fnProcess_Shrewmouse();
				break;
			case G_JAVELIN:
				fnProcess_Javelin();
				break;
			case G_LIONHOWL:
				fnProcess_LionHowl();
				break;
			case G_PELOTA:
				fnProcess_Pelota();
				break;
			case G_GIRAFFE:
				fnProcess_Giraffe();
				break;
			case G_BRERSISTER:
				fnProcess_Brersister();
				break;
			case G_TRAFFIC:
				fnProcess_Traffic();
				break;
			
		    case G_NOTICE:
				
				// The wait ends on the 32nd call. Resetting timercnt lets the next state time
				// itself from zero, since these waits share the counter.
				if(timercnt > 30) {
					fnSetGameState(G_LOGO);
					timercnt=0;
				}
				else
					timercnt++;

				break;

		    case G_LOGO:
		    	
				// After 17 calls the menu starts together with its music.
				if(timercnt > 15) {
					fnSetGameState(G_MENU);
					timercnt=0;
					SOUND_Play4Res(0, 262, -1);
				}
				else
					timercnt++;

			    break;

		    case 10000:
		    	
		    	// init() runs before the state moves to G_NOTICE. The state is assigned directly
		    	// and then initialised through fnInitState.
		    	if(timercnt > 15) {
		    		init();
		    		sGameState = G_NOTICE;
		    		fnInitState(sGameState);
		    		timercnt=0;
		    	}
		    	else
		    		timercnt++;
		
		    	break;
		       
			default:
			break;
		}
	}

	private void fnKeyReleaseRun() {

	    // Only these states react to a key release.
	    switch (sGameState) {
			case G_GAMEBOX:
	            fnKeyReleaseGameBox();
	            break;
			case G_DANCE:
				fnKeyReleaseDance();
				break;
			case G_SWAMP:
				fnKeyReleaseSwap();
				break;
			case G_PELOTA:
				fnKeyReleasePelota();
				break;
			case G_GIRAFFE:
				fnKeyReleaseGiraffe();
				break;
			case G_TRAFFIC:
			    fnKeyReleaseTraffic();
			    break;
		}

	}

	private void fnKeyReleaseGameBox() {
		
		switch (uPressedKeyCode) {
		    case -4:
		    case KEY_NUM6_PRESSED:
		        // 90 is the resting y of the arrows, the value the fields start with. -4 and the 6
		        // key map to right; -3 and the 4 key map to left.
		        nArrowR_Y = 90;
		        break;
		    case -3:
		    case KEY_NUM4_PRESSED:
		        nArrowL_Y = 90;
		}
		
	}

	private void fnLongKeyProcess(int key) {
	}

	private void fnKeyProcessRun(int key) {

		// States without a case here, such as G_ANIM, G_STAGE and G_END, ignore key presses.
		switch (sGameState) {
		    case G_TITLE:        
		        fnKeyProcessGameStart(key);
		        break;
		    case G_GAMEBOX_MENU:    
		        fnKeyProcessGameBoxMenu(key);
		        break;
		    case G_OPTION:        
		        fnKeyProcessOption(key);
		        break;
		    case G_MANUAL:
		        fnKeyProcessManual(key);
		        break;
		    case G_ABOUT:
		        fnKeyProcessAbout(key);
		        break;
		    case G_GAMEBOX:        
		        fnKeyProcessGameBox(key);
		        break;
		    case G_STORY:        
		        fnKeyProcessStory(key);
		        break;
		        
		    case G_POPUP:        
		        fnKeyProcessPopUp(key);
		        break;
		    case G_PAUSE:        
		        fnKeyProcessPause(key);
		        break;
		    case G_GAMEOVER:    
		        fnKeyProcessGameOver(key);
		        break;
		       
		    case G_SWING:    
		        fnKeyProcessSwing(key);
		        break;
		    case G_TRAP:
		        fnKeyProcessTrap(key);
		        break;
		    case G_PARROT:        
		        fnKeyProcessParrot(key);
		        break;
		    case G_BLOWGUN:     
		        fnKeyProcessBlowgun(key);
		        break;
		    case G_ANOLE:        
		        fnKeyProcessAnole(key);
		        break;
		    case G_DANCE:        
		        fnKeyProcessDance(key);
		        break;
		    case G_BANANA:     
		        fnKeyProcessBanana(key);
		        break;
		    case G_SNAKE:
				fnKeyProcessSnake(key);
				break;
			case G_MOON:
				fnKeyProcessMoon(key);
				break;
		    case G_SWAMP:        
		        fnKeyProcessSwamp(key);
		        break;
		    case G_STEAM:        
		        fnKeyProcessSteam(key);
		        break;
		    case G_ZEBRA:     
		        fnKeyProcessZebra(key);
		        break;
		    case G_OSTRICH:        
				fnKeyProcessOstrich(key);
				break;
			case G_SHREWMOUSE:        
			    fnKeyProcessShrewmouse(key);
			    break;
		    case G_JAVELIN:        
				fnKeyProcessJavelin(key);
				break;
			case G_LIONHOWL:
			    fnKeyProcessLionHowl(key);
			    break;
		    case G_PELOTA:        
		        fnKeyProcessPelota(key);
		        break;
		    case G_GIRAFFE:        
		        fnKeyProcessGiraffe(key);
		        break;
			case G_BRERSISTER:
			    fnKeyProcessBrersister(key);
			    break;
		    case G_TRAFFIC:
		        fnKeyProcessTraffic(key);
		        break;
		    case G_CONGRATULATION:
		    	fnKeyProcessCongratulation(key);
		    	break;
		    case G_MENU:   
		    	fnKeyProcessMenu(key);
		    	break;    
		}

	}
	private void fnKeyProcessCongratulation(int key) {
		switch (key) {
	        case KEY_COMMAND_DOWN_RELEASED:
	            break;
	        case KEY_COMMAND_LEFT_RELEASED:
	            break;
	        case KEY_COMMAND_RIGHT_RELEASED:
	            break;
	        case KEY_COMMAND_UP_RELEASED:
	        case KEY_COMMAND_B_RELEASED:
	        case KEY_ARROW_UP_PRESSED:
	        	// Boss stage 2 leads back to the menu; any other value continues the story.
	        	if(nBossStage != 2)
	        		fnSetGameState(G_STORY);
	        	else
					fnSetGameState(G_MENU);
	            break;
		}    	
	}

	private void fnKeyProcessPopUp(int key) {

		if (nPopupSubState == 0) {
			switch (key) {
	        case KEY_COMMAND_DOWN_RELEASED:
	        	    fnFreeGameImg(sGameState);
	        	    sGameState = sBeforeState;
	            break;
	        case KEY_COMMAND_LEFT_RELEASED:
				// There are four items, indexes 0 to 3, wrapping at both ends. LEFT steps forward
				// and RIGHT steps back.
				nPopupIndex++;
				if(nPopupIndex > 3) {
					nPopupIndex = 0;
				}
	            break;
	        case KEY_COMMAND_RIGHT_RELEASED:
	            nPopupIndex--;
	            if(nPopupIndex < 0) {
	            	nPopupIndex = 3;
	            }
                break;
	        case KEY_COMMAND_UP_RELEASED:
	        case KEY_COMMAND_B_RELEASED:
	        case KEY_ARROW_UP_PRESSED:
        	switch (nPopupIndex) {
                case 0:
					// Resume needs popup to be true already. The first choice of item 0 only sets
					// the flag, and nothing here clears it, so later choices resume at once.
					if(popup == true)
					{
						fnFreeGameImg(sGameState);
						sGameState = sBeforeState;
					}
					popup = true;
                    break;
                case 1:
                	// Item 1 opens page 2 and item 2 opens page 1, so the page numbers are crossed
                	// relative to the indexes.
                	nPopupSubState = 2;
                    break;
                case 2:
                	nPopupSubState = 1;
                    break;
                case 3:	
					// Item 3 frees the images of the interrupted state rather than the popup's. It
					// then leaves game-box mode and returns to the top of the menu.
					fnFreeGameImg(sBeforeState);
					if(bGameBox == true) {
						bGameBox = false;
					}
					nMenuNowCursor = 0;
					fnSetGameState(G_MENU);
                    break;
			}
			}		
		} else if (nPopupSubState == 1) {
			switch (key) {
				case KEY_COMMAND_LEFT_RELEASED:
					break;
				case KEY_COMMAND_RIGHT_RELEASED:
					break;
				case KEY_COMMAND_UP_RELEASED:
		            break;
		        case KEY_COMMAND_DOWN_RELEASED:
		        	nPopupSubState = 0;
		        	// Back to the popup list. sGameState holds the previous state only long enough
		        	// for fnDrawMain to repaint the game behind the popup. It is then set back to
		        	// G_POPUP so later keys still reach this handler.
		        	sGameState = sBeforeState;
		        	fnDrawMain(sGameState);
		        	sGameState = G_POPUP;
		            return;

				// -3 and -4 are raw key codes. -3 selects cursor 0 and restarts the saved sound;
				// -4 selects cursor 1 and stops it.
				case -3:
				    nOptionCorsur = 0;
				    SOUND_Play4Res(nSoundIndex, nSoundNum, nSoundRepeat);
				    break;
	
				case -4:
				    nOptionCorsur = 1;
				    SOUND_Stop();
				    break;			
			}
		} else if (nPopupSubState == 2) {
			switch (key) {
				case KEY_COMMAND_LEFT_RELEASED:
					break;
				case KEY_COMMAND_RIGHT_RELEASED:
					break;
				case KEY_COMMAND_UP_RELEASED:
			    	return;
			    case KEY_COMMAND_DOWN_RELEASED:
			    	nPopupSubState = 0;
	        		// Same repaint-then-restore step as on the sound page.
	        		sGameState = sBeforeState;
	        		fnDrawMain(sGameState);
	        		sGameState = G_POPUP;
	        		return;

				case KEY_POUND:
					return;

				case KEY_STAR:
					return;
					
			}
		}	

	}

	private void fnKeyProcessPause(int key) {
		
		// A key that arrives while nPauseCnt is nonzero is swallowed. The count is cleared after
		// every key, so the next key acts.
		if(nPauseCnt == 0) {
		    switch (key) {
		        case KEY_COMMAND_UP_RELEASED:
		            break;
		            
		        case KEY_COMMAND_DOWN_RELEASED:
		        case KEY_COMMAND_B_RELEASED:
		        case KEY_ARROW_UP_PRESSED:
		            sGameState = sBeforeState;
		            break;
		            
		        case KEY_COMMAND_LEFT_RELEASED:
		            break;
		            
		        case KEY_COMMAND_RIGHT_RELEASED:
		            break;
		    }		    
		}
		nPauseCnt = 0;
	}

	private void fnKeyProcessGameOver(int key) {

	    // Any key leaves game over for the menu. The cursor is reset only outside game-box mode.
	    if(bGameBox == true) {
			fnSetGameState(G_MENU);
	    } else {	    	
	    	nMenuNowCursor = 0;
			fnSetGameState(G_MENU);
	    }

	}
}
