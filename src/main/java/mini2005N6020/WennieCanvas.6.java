package mini2005N6020;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable {
	// 屏幕
	private static int LCD_WIDTH;
	// level
	static int level;
	
	// 变量定义
	
	// 变量
	private static int i;
	private static IMAGE sImg;
	// 物体类
	OBJECT[] sObject = new OBJECT[50];
	
	// 游戏状态
	private static int sGameState;// 当前状态
	private static int nStatusCnt;
	
	private static int nMenuSubNowCursor;
	private static int nBossStage;
	private static boolean bMiniBoss;
	private static int nLeftTime;
	private static int nClipTime;
	private static int nMiniSubState;// 当前game子状态
	private static boolean bClipRect;
	/**
	 * Indexed by nBossStage. fnInitStateStory fills only slots 0 and 1.
	 */
	private static int[] nMapPointX=new int[5];
	private static int[] nMapPointY=new int[5];
	private static boolean[] bMapPoint=new boolean[5];
	// minigame swing
	// 摇摆开始、结束坐标
	private static boolean moveSwingFL;
	private static boolean moveSwingBL;
	private static boolean moveSwingFR;
	private static boolean moveSwingBR;
	private static int xStartL;
	private static int yStartL;
	private static int xEndL;
	private static int yEndL;
	private static int xStartR;
	private static int yStartR;
	private static int xEndR;
	private static int yEndR;
	private static int xFinalL;
	private static int yFinalL;
	private static int xFinalR;
	private static int yFinalR;
	private static int xTree;
	private static int yTree;
	private static int levelSwing;
	private static boolean bSwing;
	// minigame trap
	private static boolean trapSucFlag;
	private static int xJi;
	private static int yJi;
	private static int curFrameJi;
	private static int xGrass;
	private static int yGrass;
	private static int xFloorTrap;
	private static int yFloorTrap;
	private static int xTrap;
	private static int yTrap;
	private static int curFrameTrap;
	private static int xLineTrap;
	private static int yLineTrap;
	private static boolean showLineFlag;
	// minigame steam
	private static int nStepSteam;
	private static int nEffectStepSteam;
	private static int nKeyPNumSteam;
	private static int xButton;
	private static int yButton;
	private static int curFrameB;
	boolean showButtonFlag;
	// minigame blowgun
	private static int xBranch;
	private static int yBranch;
	// minigame anole
	private static int xFly;
	private static int yFly;
	private static int dirShe;
	private static int posFly;
	
	//minigame parrot
	private boolean showClipParrot;
	private boolean showObject;
	private boolean showEtc;
	private boolean showRect;
	private boolean showBulb;
	private boolean showCyclone;
	private int indexWood;
	private int numWood;
	private int xSpeed;
	private int ySpeed;
	private int xInit;
	private int yInit;
	private int yObject;
	private int yEtcParrot;
	private int dirEtcParrot;
	private int xClipParrot;
	private int yClipParrot;
	private int wClipParrot;
	private int hClipParrot;
	/**
	 * Entries step by -36 pixels. xArray1 has 6 entries and xArray2 has 8, matching countEtcParrot
	 * for levels 1 and 2.
	 */
	private int[] xArray1={64,28,-8,-44,-80,-116};
	private int[] xArray2={64,28,-8,-44,-80,-116,-152,-188};
	private int[] xPosArray;
	private int tempObjectPos;
	private int tempObject;
	private int tempEtc;
	private int indexObject;
	private static int countEtcParrot;
	private static int[] indexEtc=new int[8];
	private static int delayParrot;
	private static boolean chkSucParrotFlag;
	private static int nParrotCnt;
	//minigame banana
	private static int xOrang;
	private static int yOrang;
	private static int xBanana;
	private static int yBanana;
	 //story
	String[][] strAnimText={{"这是哪里......"},
			{"奇怪的感觉，是梦吗......"}};
	int nEndTextX;
	int nEndTextY;
	int nDialogRowLtd;
	int nDialogRow;
	int nDialogColumn;
	int yDialog;
	boolean bShowDialog;
	// figure
	int xWennie;
	int yWennie;
	int xEtc;
	int yEtc;
	// move figure
	int moveDelay;
	boolean moveFalg;
	// 图像
	private static boolean showBgFlag;
	// Flash
	int xFlash;
	int yFlash;
	int curFrameFlash;
	boolean showFlashFlag;
	int showFlashDir;
	
	private void fnKeyReleasePelota(){
		// Key release matters only in sub-state 3, where it zeroes sObject[1].nDir.
		switch(nMiniSubState){
		case 3:
			sObject[1].nDir=0;
			break;
		}
	}
	private void fnInitState(int nState) {
		// Every state starts at sub-state 0, and the minigame inits then set it to 1. The reset
		// must stay before the dispatch.
		nMiniSubState=0;	// 重置
		switch (nState) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
			fnLoadImgMenuSub();
			fnInitStateMenuSub();
			break;
		case 10:
			fnInitStateAnim();
			break;
		case 11:
			fnInitStateStory();
			break;
		case 12:
			fnInitStateStage();
			break;
		case 14:
			fnInitStateEnd();
			break;
			
		case 1000:
			fnLoadImgMiniSwing();
			fnInitStateSwing();
			break;
		case 1100:
			fnLoadImgMiniTrap();
			fnInitStateTrap();
			break;
		case 1200:
			fnLoadImgMiniParrot();
			fnInitStateParrot();
			break;
		case 1300:
			fnLoadImgMiniBlowgun();
			fnInitStateBlowgun();
			break;
		case 1400:
			fnLoadImgMiniAnole();
			fnInitStateAnole();
			break;
		case 1500:
			fnLoadImgMiniDance();
			fnInitStateDance();
			break;
		case 1600:
			fnLoadImgMiniBanana();
			fnInitStateBanana();
			break;
		case 1700:
			fnLoadImgMiniSnake();
			fnInitStateSnake();
			break;
		case 1800:
			fnLoadImgMiniMoon();
			fnInitStateMoon();
			break;
		case 1900:
			fnLoadImgMiniSwamp();
			fnInitStateSwamp();
			break;
		case 2000:
			fnLoadImgMiniSteam();
			fnInitStateSteam();
			break;
		case 2100:
			fnLoadImgMiniZebra();
			fnInitStateZebra();
			break;
		case 2200:
			fnLoadImgMiniOstrich();
			fnInitStateOstrich();
			break;
		case 2300:
			fnLoadImgMiniShrewmouse();
			fnInitStateShrewmouse();
			break;
		case 2400:
			fnLoadImgMiniJavelin();
			fnInitStateJavelin();
			break;
		case 2500:
			fnLoadImgMiniLionHowl();
			fnInitStateLionHowl();
			break;
		case 2600:
			fnLoadImgMiniPelota();
			fnInitStatePelota();
			break;
		case 2700:
			fnLoadImgMiniGiraffe();
			fnInitStateGiraffe();
			break;
		case 2800:
			fnLoadImgMiniBrersister();
			fnInitStateBrersister();
			break;
		case 2900:
			fnLoadImgMiniTraffic();
			fnInitStateTraffic();
			break;
		case 400:
			fnLoadImgGameOver();
			break;
		case 8000:
			fnLoadImgCongratulation();
			fnInitStateCongratulation();
			break;
		case 20000:
			fnLoadImgListen2();
			break;
		case 40000:
			// Public minigame images load only while pLifeBar is still null, so returning to the
			// menu does not load them again.
			if(sImg.pLifeBar == null){
				fnLoadImgMiniPublic();
			}
			fnLoadImgMenu();
			fnInitStateMenu();
			break;
		case 50000:
			fnLoadImgGold();
			break;
		default:
			break;
		}
	}

	private void fnInitStateMenu() {
		bClipRect = false;
		showBgFlag=false;
	}
	
	private void fnInitStateMenuSub() {
		switch (sGameState) {
		case 0:
		case 1:
			nMenuSubNowCursor = 0;
			break;
		default:
			break;
		}
	}
	
	private void fnInitStateAnim(){
		bMiniBoss=false;
		showBgFlag=false;
		nDialogRow = 0;	//开始行
		nDialogColumn=0;
		// The row limit is the number of lines in strAnimText, 2 here.
		nDialogRowLtd = strAnimText.length;
	}
	private void fnInitStateEnd(){
		bMiniBoss=false;
		showBgFlag=false;
		nDialogRow = 0;	//开始行
		nDialogColumn=0;
		nDialogRowLtd = strEndText.length;
		nEndTextX = 14;	
		nEndTextY = 68;
	}
	private void fnInitStateStory(){
		bMiniBoss=false;
		showBgFlag=false;
		bShowDialog = true;
		nDialogColumn=0;
		// Only stage 0 rewinds nDialogRow; other stages keep the current row. Stage 1 caps at 15
		// and stages 2 to 4 at dialogText.length. Any other stage keeps the old limit.
		switch(nBossStage){
		case 0:
			nDialogRow=0;
			nDialogRowLtd = 7;
			break;
		case 1:
			nDialogRowLtd = 15;
			break;
		case 2:
			nDialogRowLtd =dialogText.length ;
			break;
		case 3:
			nDialogRowLtd =dialogText.length ;
			break;
		case 4:
			nDialogRowLtd =dialogText.length ;
			break;		
		}
		yDialog=95;
		xWennie=LCD_WIDTH-43;
		yWennie=0;
		xEtc=5;
		yEtc=0;
		moveFalg=false;
		moveDelay=0;
		// the map init
		switch(nBossStage){
		case 0:
			nMapPointX[0]=80;
			nMapPointY[0]=79;
			break;
		case 1:
			nMapPointX[1]=100;
			nMapPointY[1]=71;
			break;	
		}
		// This loop uses the shared static i as its counter, so nothing may rely on i across this
		// call.
		for(i=0;i<bMapPoint.length;i++)
			bMapPoint[i]=false;
	}
	
	private void fnInitStateCongratulation(){
		fnSetObject(sObject[1], 8001, 0, 0, 20, 99, 20, 20);
		fnSetObject(sObject[2], 8002, 0, 0, 32, 50, 20, 20);
		fnSetObject(sObject[3], 8003, 0, 0, 41, 63, 20, 20);
		fnSetObject(sObject[4], 8004, 0, 0, 51, 96, 20, 20);
		fnSetObject(sObject[5], 8005, 0, 0, 57, 70, 20, 20);
		fnSetObject(sObject[6], 8001, 0, 0, 59, 82, 20, 20);
		fnSetObject(sObject[7], 8002, 0, 0, 69, 105, 20, 20);
		fnSetObject(sObject[8], 8003, 0, 0, 83, 94, 20, 20);
		fnSetObject(sObject[9], 8004, 0, 0, 84, 67, 20, 20);
		fnSetObject(sObject[10], 8005, 0, 0, 87, 82, 20, 20);
		fnSetObject(sObject[11], 8001, 0, 0, 94, 119, 20, 20);
		fnSetObject(sObject[12], 8002, 0, 0, 107, 72, 20, 20);
		fnSetObject(sObject[13], 8003, 0, 0, 114, 105, 20, 20);
		fnSetObject(sObject[14], 8004, 0, 0, 131, 62, 20, 20);
		fnSetObject(sObject[15], 8005, 0, 0, 135, 91, 20, 20);
		fnSetObject(sObject[16], 8006, 0, 0, 20, 99, 20, 20);
		fnSetObject(sObject[17], 8007, 0, 0, 32, 50, 20, 20);
		fnSetObject(sObject[18], 8008, 0, 0, 41, 63, 20, 20);
		fnSetObject(sObject[19], 8009, 0, 0, 51, 96, 20, 20);
		fnSetObject(sObject[20], 8010, 0, 0, 57, 70, 20, 20);
		fnSetObject(sObject[21], 8006, 0, 0, 59, 82, 20, 20);
		fnSetObject(sObject[22], 8007, 0, 0, 69, 105, 20, 20);
		fnSetObject(sObject[23], 8008, 0, 0, 83, 94, 20, 20);
		fnSetObject(sObject[24], 8009, 0, 0, 84, 67, 20, 20);
		fnSetObject(sObject[25], 8010, 0, 0, 87, 82, 20, 20);
		fnSetObject(sObject[26], 8006, 0, 0, 94, 119, 20, 20);
		fnSetObject(sObject[27], 8007, 0, 0, 107, 72, 20, 20);
		fnSetObject(sObject[28], 8008, 0, 0, 114, 105, 20, 20);
		fnSetObject(sObject[29], 8009, 0, 0, 131, 62, 20, 20);
		fnSetObject(sObject[30], 8010, 0, 0, 135, 91, 20, 20);
		// Objects 16 to 30 reuse the positions of 1 to 15 with ids 8006 to 8010, and they start
		// inactive.
		for (i=16;i<=30;i++){
			sObject[i].bActive=false;
		}
	}
	
	private void fnInitStateStage(){
		nStatusCnt=0;
	}
	// minigame init
	private void fnInitStateSwing() {
		nMiniSubState=1;
		
		nLeftTime=5;
		nClipTime=5;
		
		bSwing=false;
		moveSwingFL=true;
		moveSwingBL=false;
		moveSwingFR=true;
		moveSwingBR=false;
		xStartL=20;
		yStartL=20;
		xEndL=-45;
		yEndL=114;					//物体摇摆时左右初始结束位置
		xStartR=156;
		yStartR=20;
		xEndR=220;
		yEndR=114;
		xFinalL=86;
		yFinalL=114;
		xFinalR=89;
		yFinalR=114;
		// Centres a width of 128: with LCD_WIDTH 176, (176-128)>>1 = 24. A screen narrower than
		// 128 gives a negative x.
		xTree=(LCD_WIDTH-128)>>1;
		yTree=38;
		// Placed at (xEndR+5, yEndR-30) = (225, 84).
		fnSetObject(sObject[0], 1000, 0, 0, xEndR+5, yEndR-30, 36, 18);
		// Levels other than 1 and 2 keep the previous levelSwing.
		switch(level){
		case 1:
			levelSwing=10;
			break;
		case 2:
			levelSwing=5;
		}
	}
	
	private void fnInitStateTrap() {
		nMiniSubState=1;
		
		nLeftTime=5;
		nClipTime=5;
		trapSucFlag=false;
		xTree=(LCD_WIDTH-128)>>1;
		yTree=38;
		xJi=95;
		yJi=105;
		curFrameJi=0;
		xGrass=8;
		yGrass=114;
		xFloorTrap=6;
		yFloorTrap=140;
		xTrap=60;
		yTrap=140;
		curFrameTrap=0;
		xLineTrap=73;
		yLineTrap=16;
		showLineFlag=false;
		
		fnSetObject(sObject[0], 1100, 0, 0, 10, 104, 25, 49);
		switch(level){
			case 1:
				sObject[0].nAddSpeed=9;
				// Both levels end with nAddY = 19 (9+10 and 14+5). Only nAddX differs, 9 against
				// 14.
				sObject[0].nAddY=sObject[0].nAddSpeed+10;
				break;
			case 2:
				sObject[0].nAddSpeed=14;
				sObject[0].nAddY=sObject[0].nAddSpeed+5;
				break;
		}
		// For a level other than 1 or 2, nAddSpeed keeps the value fnSetObject left, and nAddX
		// copies it.
		sObject[0].nAddX=sObject[0].nAddSpeed;
	}
	
	private void fnInitStateSteam() {
		nMiniSubState=1;
		
		nLeftTime=9;
		nClipTime=9;
		// Centres a width of 37: LCD_WIDTH 176 gives (176-37)>>1 = 69.
		xButton=(LCD_WIDTH-37)>>1;
		yButton=40;
		curFrameB=0;
		showButtonFlag=true;
		
		fnSetObject(sObject[0], 2005, 0, 0, 80, 104, 42, 27);
		fnSetObject(sObject[1], 2000, 0, 0, 88, 60, 20, 37);
		fnSetObject(sObject[2], 2001, 0, 0, 86, 72, 24, 33);
		fnSetObject(sObject[3], 2006, 0, 0, 86, 118, 29, 26);
		fnSetObject(sObject[4], 2009, 0, 0, 47, 93, 40, 41);
		
		nKeyPNumSteam=0;
		switch (level) {
		case 1:
			nStepSteam=1;
			break;
		case 2:
			nStepSteam=2;
			showButtonFlag=false;
			break;
		}
		nEffectStepSteam=0;		
	}

	private void fnInitStateBlowgun() {
		nMiniSubState=1;
		
		nLeftTime=4;
		nClipTime=4;
		
		xTree=(LCD_WIDTH-128)>>1;
		yTree=50;
		xBranch=21;
		yBranch=74;
		
		xFlash=68;
		yFlash=136;
		curFrameFlash=0;
		showFlashFlag=false;
		showFlashDir=0;
		int nX=0;
		int nY=0;
		// Each case picks one of three fixed spots. Any other value leaves the object at (0,0).
		switch (fnRandRange(0, 2)) {
		case 0:
			nX = 35;
			nY = 55;
			break;
		case 1:
			nX = 70;
			nY = 50;
			break;
		case 2:
			nX = 110;
			nY = 53;
			break;
		default:
			break;
		}
		fnSetObject(sObject[0], 1300, 0, 0, nX, nY, 37, 33);
		
		fnSetObject(sObject[1], 1302, 0, 0, 20, 60, 15, 15);
		sObject[1].bActive=false;
		sObject[1].nAddSpeed=5;
		sObject[1].nAddX=sObject[1].nAddSpeed;
		sObject[1].nDir=6;
		
		fnSetObject(sObject[3], 1303, 0, 0, 10, 147, 68, 61);
		sObject[3].nAddSpeed=5;
		sObject[3].nAddY=sObject[3].nAddSpeed;	
	}

	private void fnInitStateAnole() {
		nMiniSubState=1;
		
		// Levels other than 1 and 2 keep the previous timers.
		switch(level){
		case 1:
			nLeftTime=8;
			nClipTime=8;
			break;
		case 2:
			nLeftTime=4;
			nClipTime=4;
			break;
		}
		
		fnSetObject(sObject[0], 1400, 0, 0, 7, 84, 44, 45);
		fnSetObject(sObject[1], 1401, 0, 0, 24, 77, 37, 31);
		fnSetObject(sObject[2], 1403, 0, 0, 26, 80, 14, 15);
		
		fnSetObject(sObject[3], 1406, 0, 0, 43, 98, 14, 7);
		fnSetObject(sObject[4], 1409, 0, 0, 50, 97, 11, 7);
		sObject[4].nDir=6;
		fnSetObject(sObject[5], 1412, 0, 0, 55, 97, 11, 7);
		// This loop declares its own i, so the static i is left untouched.
		for(int i=3;i<=5;i++){
			sObject[i].bActive=false;
		}
		// flies
		dirShe=0;
		// The fly always starts at x 140 on one of three rows 47 pixels apart (y 35, 82, 129).
		// posFly records the row as 0, 1 or 2.
		switch (fnRandRange(0, 2)) {
		case 0:
			xFly=140;
			yFly=35;
			posFly=0;
			break;
		case 1:
			xFly=140;
			yFly=82;
			posFly=1;
			break;
		case 2:
			xFly=140;
			yFly=129;
			posFly=2;
			break;
		}
		fnSetObject(sObject[6], 1413, 0, 0, xFly, yFly, 18, 21);
		sObject[6].nDir=8;
	}

	private void fnInitStateParrot() {
		nMiniSubState=1;
		
		nLeftTime=11;
		nClipTime=11;
		
		showRect=false;
		showBulb=false;
		showCyclone=false;
		showObject=true;
		showEtc=true;
		showClipParrot=true;
		xSpeed=6;
		ySpeed=6;
		xInit=0;
		yInit=136;
		yObject=136;
		yEtcParrot=136;
		dirEtcParrot=1;
		xClipParrot=105;
		yClipParrot=120;
		wClipParrot=37;
		hClipParrot=50;
		delayParrot=0;
		chkSucParrotFlag=false;
		
		switch(level){
		case 1:
			countEtcParrot=6;
			xPosArray=xArray1;
			break;
		case 2:
			countEtcParrot=8;
			xPosArray=xArray2;
			break;
		}
		// Kept below countEtcParrot so it indexes within xPosArray.
		tempObjectPos=fnRandRange(0,(countEtcParrot-1));
		// figures init
		fnSetObject(sObject[0], 1200, 0, 0, 9, 103, 50, 86);
		fnSetObject(sObject[1], 1201, 0, 0, 101, 73, 46, 46);
		fnSetObject(sObject[2], 1202, 0, 0, 98, 126, 50, 50);
		int nRandom=fnRandRange(0, 3);
		// object wood: 0-3,1-4,2-5,3-6
		switch (nRandom) {
		case 0:
			indexWood = 3;
			numWood = 1203;
			break;
		case 1:
			indexWood = 4;
			numWood = 1204;
			break;
		case 2:
			indexWood = 5;
			numWood = 1205;
			break;
		case 3:
			indexWood = 6;
			numWood = 1206;
			break;	
		}
		
		// Slot and id both follow nRandom: nRandom 2 puts id 1205 in sObject[5].
		fnSetObject(sObject[indexWood], numWood, 0, 0, 108, 84, 27, 27);
		tempObject=nRandom;
		// tempObject and indexObject both start at the wood choice, and the loop below keeps that
		// value out of indexEtc.
		indexObject=nRandom;
		nParrotCnt=0;
		// fill five entries of indexEtc with random values other than tempObject
		do{
			tempEtc=fnRandRange(0,3);
			if(tempEtc!=tempObject){
				indexEtc[nParrotCnt]=tempEtc;
				nParrotCnt++;
			}
			// nParrotCnt goes back to 0 on exit, so it starts from zero when used again.
			if(nParrotCnt>4){
				nParrotCnt=0;
				break;
			}
		}while(true);
	}
	
	private void fnInitStateBanana() {
		nMiniSubState=1;
		
		nLeftTime=8;
		nClipTime=8;
		
		xOrang=59;
		yOrang=42;
		// Offset (5,47) from (xOrang,yOrang), which gives (64,89).
		fnSetObject(sObject[0], 1600, 0, 0, xOrang+5, yOrang+47, 47, 11);
		switch(level){
		case 1:
			sObject[0].nAddSpeed=8;
			break;
		case 2:
			sObject[0].nAddSpeed=12;
			break;
		}
		sObject[0].nAddX=sObject[0].nAddSpeed;
		sObject[0].nAddY=0;
		// This local i is 0, so the direction below is set on sObject[0] and the static i is
		// untouched.
		int i=0;
		int nRandom=fnRandRange(0, 1);
		switch (nRandom) {
		case 0:sObject[i].nDir=6;break;
		case 1:sObject[i].nDir=4;break;
		}
		int nX=0;
		// nX and xBanana stay 13 pixels apart in every case: 53/66, 63/76, 73/86.
		switch (fnRandRange(0, 2)) {
		case 0:nX=53;xBanana=66;break;
		case 1:nX=63;xBanana=76;break;
		case 2:nX=73;xBanana=86;break;
		}
		yBanana=112;
		fnSetObject(sObject[1], 1602, 0, 0, nX, 148,47, 36);
		fnSetObject(sObject[2], 1603, 0, 0, xBanana, yBanana, 21, 54);
		
		fnSetObject(sObject[3], 1606, 0, 0, xOrang, yOrang, 56,54);
		switch(level){
		case 1:
			sObject[3].nAddSpeed=8;
			break;
		case 2:
			sObject[3].nAddSpeed=12;
			break;
		}
		sObject[3].nAddX=sObject[3].nAddSpeed;
		sObject[3].nAddY=0;
		// The same nRandom set sObject[0].nDir above, so both objects start with the same nDir.
		switch (nRandom) {
		case 0:sObject[3].nDir=6;break;
		case 1:sObject[3].nDir=4;break;
		}
	}

}
