package mini2005N6020;
import javax.microedition.lcdui.game.GameCanvas;

// State setup routines for the mini-game stages (snake, moon, swamp, dance, zebra, ostrich,
// shrewmouse, javelin, lion, pelota, giraffe and brersister), which reset shared fields and place sprites.
public class WennieCanvas extends GameCanvas implements Runnable {
	private static int i;
	//--------------------------------------------------------------
	OBJECT[] sObject = new OBJECT[50];
	//--------------------------------------------------------------
	private static int LCD_WIDTH;
	//--------------------------------------------------------------
	static int level;
	//--------------------------------------------------------------
	private static int nLeftTime;
	/*-------------------------------SNAKE-----------------------------*/
	private static int nClipTime;
	/*-----------------------------------------------------------------*/
	private static int nMiniSubState;
	int nKeyCnt;
	private static int nIndex;
	private static int nIndex2;
	private static int nCorCnt;
	private static int nCorLtd;
	/* SNAKE */
	Snake snake[] = new Snake[2];
	private static int[] xPosFrog = { 16, 32, 48, 64, 80, 96, 112, 128, 144 };
	private static int[] yPosFrog = { 30, 46, 62, 78, 94, 110, 126, 142 };
	private static int bodyLen;
	private static int delaySnake;
	/* MOON */
	private static int tailLenMoon;
	private static int delay;
	private static boolean catchMoon;
	private static int nRideauInd;
	private static int nStarInd;
	private static int nOutLtd;
	private static int nTailOutLtd;
	/* SWAMP */
	private static int xSwampUp;
	private static int ySwampUp;
	private static int xSwampDown;
	private static int ySwampDown;
	private static int lineLenSwamp;
	private static boolean bAddSpeed;
	/* DANCE */
	private static int nDanceCnt;
	private static int nDanceLtd;
	private static int[] nDanceNum;
	private static int nDanceIndex;
	private static int nDanceCorCnt;
	private static boolean bDance;
	/* ZEBRA */
	private static int nCompare;
	private static boolean bMoveZebra;
	/* OSTRICH */
	private static int[] xFloorOstrich = new int[2];
	private static int yFloorOstrich;
	private static int nBarrierType;
	private static int[] nBarrierX = { 176, 336, 496, 656, 816, 976, 1136, 1296 };
	/* SHREWMOUSE */
	private static int nShrewmouseCnt;
	private static int nDelayShrew;
	private static int nStartShrew;
	/* JAVELIN */
	private static int nSpeedJavelin;
	private static int nRandJavelin;
	/* LION */
	private static int nLionetFrameDir;
	/* PELOTA */
	private static boolean bOncePelota;
	/* GIRAFFE */
	private static boolean bGiraffe;
	/* BRERSISTER */
	private static int nSuccessNum;
	private static int nChange;
	private static boolean bChangeObj;
	private static boolean bChangeObjIcon;

	/* SNAKE */
	private void fnInitStateSnake() {
		// Every stage init sets the sub-state to 1 and both timers to the same start value,
		// because these static fields carry over from the previous stage.
		nMiniSubState = 1;

		nLeftTime = 14;
		nClipTime = 14;
		delaySnake = 0;
		nOutLtd = 0;
		nTailOutLtd = 0;

		int xPosGrass1 = -16;
		final int yPosGrass1 = 26;
		int nTailLen = 0;
		if (level == 1) {
			nTailLen = 6;
		} else if (level == 2) {
			nTailLen = 8;
		}
		// Level 1 gives 16 * 6 = 96 and level 2 gives 16 * 8 = 128, matching the last init
		// argument. Any other level leaves nTailLen at 0.
		bodyLen = 16 * nTailLen;

		for (i = 0; i < 2; i++)
			snake[i] = null;

		snake[0] = new Snake();
		snake[0].bMove = true;
		snake[0].remove();
		if (level == 1)
			snake[0].init(-103, 30, 2, 96);
		else if (level == 2)
			snake[0].init(-135, 30, 2, 128);

		snake[1] = new Snake();
		snake[1].bMove1 = false;
		snake[1].remove1();
		if (level == 1)
			snake[1].init1(-103, 30, 2, 96);
		else if (level == 2)
			snake[1].init1(-135, 30, 2, 128);

		// The frog cell is taken from the 16-pixel grid tables; sObject[6] reuses both indices so
		// it starts on the same cell as sObject[0].
		int index1 = fnRandRange(0, xPosFrog.length - 1);
		int index2 = fnRandRange(0, yPosFrog.length - 1);
		fnSetObject(sObject[0], 1700, 0, 0, xPosFrog[index1], yPosFrog[index2], 15, 16);
		fnSetObject(sObject[1], 1701, 0, 0, xPosGrass1 + 16, yPosGrass1 + 5, 4, 3);
		// With xPosGrass1 at -16 this starts at x -107, well off screen to the left.
		fnSetObject(sObject[2], 1705, 0, 0, xPosGrass1 - 79 - 12, yPosGrass1 + 4, 4, 6);
		fnSetObject(sObject[3], 1709, 0, 0, xPosGrass1, yPosGrass1, 16, 14);

		for (i = 1; i < 4; i++) {
			sObject[i].nDir = 6;
			sObject[i].nAddSpeed = 5;
			sObject[i].nAddX = sObject[i].nAddSpeed;
			sObject[i].nAddY = sObject[i].nAddSpeed;
		}

		// These copy sObject[3]'s position, so they must be placed after sObject[3] is set.
		fnSetObject(sObject[4], 1713, 0, 0, sObject[3].nX, sObject[3].nY, 16, 14);
		fnSetObject(sObject[5], 1717, 0, 0, sObject[3].nX, sObject[3].nY, 16, 14);
		fnSetObject(sObject[6], 1700, 0, 0, xPosFrog[index1], yPosFrog[index2], 15, 16);
		for (i = 4; i < 7; i++)
			sObject[i].bActive = false;

		// Same sprite and place as sObject[2], with the same direction and speed.
		fnSetObject(sObject[7], 1705, 0, 0, xPosGrass1 - 79 - 12, yPosGrass1 + 4, 4, 6);
		sObject[7].nDir = 6;
		sObject[7].nAddSpeed = 5;
		sObject[7].nAddX = sObject[7].nAddSpeed;
		sObject[7].nAddY = sObject[7].nAddSpeed;
	} // fnInitStateSnake()

	/* SNAKE */

	/* MOON */
	private void fnInitStateMoon() {
		nMiniSubState = 1;

		nLeftTime = 6;
		nClipTime = 6;
		tailLenMoon = 32;
		delay = 0;
		catchMoon = false;

		fnSetObject(sObject[0], 1800, 0, 0, 40, 27, 26, 27);
		int nSpeed = 0;
		// Level 2 moves twice as fast as level 1.
		if (level == 1)
			nSpeed = 2;
		else if (level == 2)
			nSpeed = 4;
		sObject[0].nAddSpeed = nSpeed;
		sObject[0].nAddX = sObject[0].nAddSpeed;
		sObject[0].nDir = 6;

		fnSetObject(sObject[1], 1800, 2, 0, 40, 27, 26, 27);
		sObject[1].bActive = false;

		fnSetObject(sObject[2], 1801, 5, 0, 80, 36, 36, 36);

		fnSetObject(sObject[3], 1802, 5, 0, 74, 67, 27, 61);
		sObject[3].nDir = 8;
		sObject[3].nAddSpeed = 5;
		sObject[3].nAddY = sObject[3].nAddSpeed;

		fnSetObject(sObject[4], 1803, 2, 0, 78, 125, 2, 8);
		sObject[4].bActive = false;
		sObject[4].nDir = 2;
		sObject[4].nAddSpeed = 5;

		// Same sprite and start as sObject[4] but slower, 3 against 5.
		fnSetObject(sObject[5], 1803, 2, 0, 78, 125, 2, 8);
		sObject[5].bActive = false;
		sObject[5].nDir = 2;
		sObject[5].nAddSpeed = 3;

		fnSetObject(sObject[6], 1804, 2, 0, 66, 166, 36, 14);
		sObject[6].bActive = false;
	} // fnInitStateMoon()

	/* MOON */

	/* SWAMP */
	private void fnInitStateSwamp() {
		nMiniSubState = 1;

		nLeftTime = 4;
		nClipTime = 4;
		delay = 0;
		xSwampUp = 32;
		ySwampUp = 100;
		xSwampDown = 32;
		ySwampDown = 116;
		lineLenSwamp = 0;
		bAddSpeed = false;

		fnSetObject(sObject[0], 1900, 0, 0, 73, 92, 28, 22);
		if (level == 1)
			sObject[0].nAddSpeed = 1;
		else if (level == 2)
			sObject[0].nAddSpeed = 2;
		sObject[0].nAddY = sObject[0].nAddSpeed;

		fnSetObject(sObject[1], 1902, 2, 0, 76, 96, 23, 22);
		sObject[1].bActive = false;

		// Starting at y -54 with height 89, the bottom edge is at y 35.
		fnSetObject(sObject[2], 1903, 2, 0, 85, -54, 15, 89);
		sObject[2].nAddSpeed = 1;
		sObject[2].nAddY = sObject[2].nAddSpeed;
	} // fnInitStateSwamp()

	/* SWAMP */

	/* DANCE */
	private static int xRoll = 17;
	/**
	 * Static initializers run only once, so fnInitStateDance sets these again for each new round.
	 */
	private static int yRoll = 0;
	private static int wRoll = 0;
	private static int hRoll = 208;
	private static int typeDance = 0;

	private void fnInitStateDance() {
		nMiniSubState = 1;
		nLeftTime = 10;
		nClipTime = 10;
		xRoll = 17;
		yRoll = 0;
		wRoll = 0;
		hRoll = 208;
		typeDance = 0;
		bDance = false;
		nDanceCnt = 0;
		if (level == 1)
			nDanceLtd = 4;
		else if (level == 2)
			nDanceLtd = 6;

		// One entry per dance step: 4 in level 1, 6 in level 2.
		nDanceNum = new int[nDanceLtd];
		for (i = 0; i < nDanceNum.length; i++) {
			nDanceNum[i] = 0;
		} // for

		nDanceIndex = 0;
		nDanceCorCnt = 0;
		// Starts at -1, one below the first index.
		nKeyCnt = -1;
		fnSetObject(sObject[0], 1500, 0, 0, 69, 67, 37, 69);
		fnSetObject(sObject[1], 1506, 0, 0, 40, 40, 37, 69);
		fnSetObject(sObject[2], 1508, 0, 0, 40, 40, 8, 9);
		sObject[2].nDrawType = 1;
		fnSetObject(sObject[3], 1509, 0, 0, 78, 90, 10, 14);
		fnSetObject(sObject[4], 1510, 0, 0, 77, 89, 12, 17);
		fnSetObject(sObject[5], 1511, 0, 0, 75, 88, 16, 21);
		for (i = 3; i <= 5; i++) {
			sObject[i].nDrawType = 1;
			sObject[i].nWcnt = 2;
		}

		fnSetObject(sObject[6], 1512, 0, 0, 72, 83, 21, 21);
		for (i = 1; i <= 6; i++)
			sObject[i].bActive = false;
	} // fnInitStateDance()

	/* DANCE */

	/* ZEBRA */
	private void fnInitStateZebra() {
		nMiniSubState = 1;
		nLeftTime = 10;
		nClipTime = 10;
		bMoveZebra = false;

		if (level == 1)
			nCompare = 1;
		else if (level == 2)
			nCompare = 2;

		fnSetObject(sObject[0], 2100, 0, 0, 9, 91, 162, 5);
		// The two 162-wide strips abut, since -153 + 162 = 9, giving an unbroken band as both
		// scroll at speed 2.
		fnSetObject(sObject[1], 2100, 0, 0, -153, 91, 162, 5);
		for (i = 0; i <= 1; i++) {
			sObject[i].nAddSpeed = 2;
			sObject[i].nAddX = sObject[i].nAddSpeed;
		}

		fnSetObject(sObject[2], 2101, 0, 0, 120, 87, 22, 13);
		sObject[2].nAddSpeed = 3;
		fnSetObject(sObject[3], 2102, 0, 0, 11, 82, 45, 25);
		sObject[3].nAddSpeed = 5;
		for (i = 2; i <= 3; i++)
			sObject[i].nAddX = sObject[i].nAddSpeed;

		fnSetObject(sObject[4], 2103, 0, 0, 38, 115, 46, 31);
		sObject[4].nImgIndex = 1;
		fnSetObject(sObject[5], 2106, 0, 0, 108, 126, 46, 20);
		sObject[5].nAddSpeed = 8;
		fnSetObject(sObject[6], 2109, 0, 0, 15, 25, 25, 25);
		fnSetObject(sObject[7], 2113, 0, 0, 32, 150, 25, 14);
		fnSetObject(sObject[8], 2113, 1, 0, 62, 150, 25, 14);
		fnSetObject(sObject[9], 2115, 0, 0, 40, 152, 8, 9);
		sObject[9].nDrawType = 1;
		sObject[9].nWcnt = 4;
		fnSetObject(sObject[10], 2115, 0, 0, 70, 152, 8, 9);
		sObject[10].nDrawType = 1;
		sObject[10].nWcnt = 6;
	} // fnInitStateZebra()

	/* ZEBRA */

	/* OSTRICH */
	private void fnInitStateOstrich() {
		nMiniSubState = 1;

		nLeftTime = 20;
		nClipTime = 20;
		xFloorOstrich[0] = 6;
		xFloorOstrich[1] = 166;
		yFloorOstrich = 145;

		if (level == 1) {
			fnSetObject(sObject[0], 2200, 0, 0, LCD_WIDTH, 70, 57, 80);
			fnSetObject(sObject[1], 2201, 0, 0, LCD_WIDTH, 123, 33, 33);
			// Level 1 uses two barriers, so the ostrich goes in slot 2.
			nIndex = 2;
		} else if (level == 2) {
			// Each of the eight barriers is a random one of two kinds, spaced 160 pixels apart
			// from x 176.
			for (i = 0; i < nBarrierX.length; i++) {
				nBarrierType = fnRandRange(0, 1);
				switch (nBarrierType) {
				case 0:
					fnSetObject(sObject[i], 2200, 0, 0, nBarrierX[i], 70, 57, 80);
					break;
				case 1:
					fnSetObject(sObject[i], 2201, 0, 0, nBarrierX[i], 123, 33, 33);
					break;
				}
			}
			// In level 2 the ostrich follows the eight barriers, in slot 8.
			nIndex = nBarrierX.length;
		}

		// This runs over sObject[0] to sObject[8], which includes the ostrich slot in level 2.
		for (i = 0; i <= nBarrierX.length; i++)
			sObject[i].nAddSpeed = 8;

		fnSetObject(sObject[nIndex], 2202, 0, 0, 30, 100, 41, 56);
		sObject[nIndex].nImgIndex = 1;
	} // fnInitStateOstrich()

	/* OSTRICH */

	/* SHREWMOUSE */
	private static int[] nRand;
	private static boolean[] bRand;

	private void fnInitStateShrewmouse() {
		nMiniSubState = 1;

		nLeftTime = 4;
		nClipTime = 4;
		nDelayShrew = 0;
		nStartShrew = fnRandRange(0, 2);
		nCorCnt = 0;

		// Slots are packed after the mice: in level 1 mice 0-1, curtains 2-5, then 6, 7 and star
		// 8; in level 2 mice 0-2, curtains 3-6, then 7, 8 and star 9.
		if (level == 1) {
			nShrewmouseCnt = 2;
			nRideauInd = 2;
			nIndex = 6;
			nIndex2 = 7;
			nStarInd = 8;
		} else if (level == 2) {
			nShrewmouseCnt = 3;
			nRideauInd = 3;
			nIndex = 7;
			nIndex2 = 8;
			nStarInd = 9;
		}
		// The number of correct answers needed equals the number of mice.
		nCorLtd = nShrewmouseCnt;

		nRand = new int[nShrewmouseCnt];
		for (i = 0; i < nRand.length; i++) {
			// Every slot starts at -1.
			nRand[i] = -1;
		} // for

		// One longer than the mouse count; index 0 stays false and only 1 upward start true.
		bRand = new boolean[nShrewmouseCnt + 1];
		for (i = 1; i < bRand.length; i++) {
			bRand[i] = true;
		} // for

		for (i = 0; i < nShrewmouseCnt; i++) {
			fnSetObject(sObject[i], 2300, 2, 0, 74, 40, 26, 31);
			sObject[i].bActive = false;
		}

		fnSetObject(sObject[nRideauInd], 2302, 0, 0, 61, 70, 43, 23);
		fnSetObject(sObject[nRideauInd + 1], 2302, 0, 0, 10, 107, 43, 23);
		fnSetObject(sObject[nRideauInd + 2], 2302, 0, 0, 65, 146, 43, 23);
		fnSetObject(sObject[nRideauInd + 3], 2302, 0, 0, 112, 107, 43, 23);

		fnSetObject(sObject[nIndex], 2306, 0, 0, 63, 69, 49, 70);
		fnSetObject(sObject[nIndex2], 2307, 2, 0, 96, 5, 69, 46);
		sObject[nIndex2].bActive = false;

		fnSetObject(sObject[nStarInd], 2308, 2, 0, 74, 40, 26, 18);
		sObject[nStarInd].bActive = false;
	} // fnInitStateShrewmouse()

	/* SHREWMOUSE */

	/* JAVELIN */
	private void fnInitStateJavelin() {
		nMiniSubState = 1;

		nLeftTime = 10;
		nClipTime = 10;
		// Slot 8 follows the seven row objects in slots 1 to 7.
		nIndex = 8; // cover

		if (level == 1)
			nSpeedJavelin = 20;
		else if (level == 2)
			nSpeedJavelin = 15;

		nRandJavelin = fnRandRange(0, 2);
		int xTempJavelin = 0;
		// Each pick is 3 pixels right of a front-row object (23, 73, 123), so the sprite lines up
		// with one of the three.
		switch (nRandJavelin) {
		case 0:
			xTempJavelin = 26;
			break;
		case 1:
			xTempJavelin = 76;
			break;
		case 2:
			xTempJavelin = 126;
			break;
		}
		fnSetObject(sObject[0], 2400, 0, 0, xTempJavelin, 85, 58, 70);
		sObject[0].nDrawType = 1;
		sObject[0].nDir = 2;

		for (i = 0; i < 3; i++)
			fnSetObject(sObject[i + 1], 2402, 0, 0, 23 + i * 50, 83, 33, 33);
		// The back row sits at x -3, 47, 97 and 147, offset 26 from the front row.
		for (i = 0; i < 4; i++)
			fnSetObject(sObject[i + 4], 2402, 0, 0, -3 + i * 50, 87, 33, 33);

		fnSetObject(sObject[nIndex], 2403, 0, 0, -1, 128, 70, 64);
	} // fnInitStateJavelin()

	/* JAVELIN */

	/* LION */
	private void fnInitStateLionHowl() {
		nMiniSubState = 1;

		nLeftTime = 8;
		nClipTime = 8;
		nLionetFrameDir = 0;
		fnSetObject(sObject[0], 2500, 2, 0, -58, 35, 58, 29);
		sObject[0].nAddSpeed = 15;
		sObject[0].nAddX = sObject[0].nAddSpeed;
		sObject[0].nDir = 8;

		fnSetObject(sObject[1], 2501, 2, 0, -103, 15, 103, 83);
		sObject[1].nAddSpeed = 25;
		sObject[1].nAddX = sObject[1].nAddSpeed;

		fnSetObject(sObject[2], 2502, 4, 0, 78, 79, 98, 46);
		sObject[2].nDir = 12;

		fnSetObject(sObject[3], 2504, 4, 0, 7, 80, 41, 43);

		fnSetObject(sObject[4], 2508, 0, 0, 36, 145, 107, 17);

		fnSetObject(sObject[5], 2509, 0, 0, 44, 152, 0, 7);
		sObject[5].nDrawType = 1;
		sObject[5].nDir = 6;

		fnSetObject(sObject[6], 2510, 0, 0, 42, 148, 11, 14);
		sObject[6].nDir = 6;
		if (level == 1)
			sObject[6].nAddSpeed = 14;
		else if (level == 2)
			sObject[6].nAddSpeed = 28;

	} // fnInitStateLionHowl()

	/* LION */

	/* PELOTA */
	private static int nTempPelotaX;

	private void fnInitStatePelota() {
		nMiniSubState = 1;

		nLeftTime = 5;
		nClipTime = 5;
		bOncePelota = false;
		nTempPelotaX = fnRandRange(20, 120);
		fnSetObject(sObject[0], 2600, 6, 0, nTempPelotaX, 143, 30, 13);
		if (level == 1)
			sObject[0].nAddSpeed = 12;
		else if (level == 2)
			sObject[0].nAddSpeed = 14;
		sObject[0].nDir = 1;

		// Kept 18 pixels right of the ball's random x, which lies from 20 to 120.
		fnSetObject(sObject[1], 2608, 0, 0, nTempPelotaX + 18, 147, 16, 36);
		sObject[1].nAddSpeed = 10;

		fnSetObject(sObject[2], 2610, 5, 0, nTempPelotaX, 44, 9, 9);
	} // fnInitStatePelota()

	/* PELOTA */

	/* GIRAFFE */
	private void fnInitStateGiraffe() {
		nMiniSubState = 1;

		// Level 2 gets half the time of level 1; any other level gives 0.
		int nTimeGiraffe = 0;
		if (level == 1)
			nTimeGiraffe = 8;
		else if (level == 2)
			nTimeGiraffe = 4;
		nLeftTime = nTimeGiraffe;
		nClipTime = nTimeGiraffe;
		bGiraffe = false;

		fnSetObject(sObject[0], 2700, 0, 0, 20, 38, 40, 144);
		// Objects 2 and 3 are placed relative to this random height, 4 and 1 pixels above it.
		int yPosGirafee = fnRandRange(68, 153);
		fnSetObject(sObject[1], 2701, 0, 0, 50, yPosGirafee, 40, 19);
		fnSetObject(sObject[2], 2702, 0, 0, 80, yPosGirafee - 4, 8, 7);
		fnSetObject(sObject[3], 2703, 0, 0, 67, yPosGirafee - 1, 11, 10);

		fnSetObject(sObject[4], 2704, 0, 0, 134, 94, 20, 16);

		fnSetObject(sObject[5], 2711, 0, 0, 100, 78, 41, 54);
		sObject[5].nAddSpeed = 5;

		int yPosLeaf = 80 + 52;
		// Eight leaves fill slots 6 to 13, stacked 12 pixels apart from y 132 down to 216.
		for (i = 0; i <= 7; i++) {
			fnSetObject(sObject[i + 6], 2714, 0, 0, 119, yPosLeaf + i * 12, 23, 12);
			sObject[i + 6].nAddSpeed = 5;
		}

		fnSetObject(sObject[14], 2715, 0, 0, 19, 62, 8, 7);
		fnSetObject(sObject[15], 2716, 0, 0, 28, 40, 11, 10);
		fnSetObject(sObject[16], 2716, 0, 0, 32, 110, 11, 10);
	} // fnInitStateGiraffe()

	/* GIRAFFE */
	/* BROTHER_HER */
	private static int nBrerStep;

	private void fnInitStateBrersister() {
		nMiniSubState = 1;
		int nTimeBrother = 0;

		if (level == 1)
			nTimeBrother = 12;
		else if (level == 2)
			nTimeBrother = 8;

		nLeftTime = nTimeBrother;
		nClipTime = nTimeBrother;
		nBrerStep = 0;
		nChange = 0;
		bChangeObj = false;
		bChangeObjIcon = false;

		int[] nType = new int[3];
		int temp = 0;
		int[] xPos;
		int[] yPos;
		// pick three distinct types and retry while their heights are strictly ascending or descending
		do {
			nType[0] = fnRandRange(0, 4);
			// Redraw until the second type differs from the first, so the three sprites never
			// share a type.
			do {
				temp = fnRandRange(0, 4);
			} while (temp == nType[0]);
			nType[1] = temp;

			do {
				temp = fnRandRange(0, 4);
			} while (temp == nType[0] || temp == nType[1]);
			nType[2] = temp;

			xPos = new int[3];
			yPos = new int[3];
			for (i = 0; i <= 2; i++)
			{
				// Slots sit 39 pixels apart, at x 34, 73 and 112.
				xPos[i] = 34 + i * 39;
				switch (nType[i]) {
				case 0:
					yPos[i] = 98;
					break;
				case 1:
					yPos[i] = 86;
					break;
				case 2:
					yPos[i] = 96;
					break;
				case 3:
					yPos[i] = 111;
					break;
				case 4:
					yPos[i] = 97;
					break;
				}

				// Sprite ids run 2800 to 2804, one per type.
				fnSetObject(sObject[i], nType[i] + 2800, 4, 0, xPos[i], yPos[i], 31, 69);
				sObject[i].nAddSpeed = 3;
			} // for
		} while ((yPos[0] > yPos[1] && yPos[1] > yPos[2]) || (yPos[0] < yPos[1] && yPos[1] < yPos[2]));

		// These two sit 8 pixels right of the first two slots (42 = 34 + 8, 81 = 73 + 8).
		fnSetObject(sObject[5], 2805, 0, 0, 42, 63, 15, 19);
		fnSetObject(sObject[6], 2805, 0, 0, 81, 63, 15, 19);
		for (i = 5; i <= 6; i++)
			sObject[i].nAddSpeed = 12;

		// The target is 6 or 7, so sprite id 2806 or 2807; nSuccessNum keeps the same number.
		temp = fnRandRange(6, 7);
		fnSetObject(sObject[7], temp + 2800, 4, 0, 120, 27, 23, 27);
		nSuccessNum = temp;
	} // fnInitStateBrersister()

}
