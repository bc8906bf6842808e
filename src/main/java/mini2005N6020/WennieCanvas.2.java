package mini2005N6020;

import com.privabex.utils.j2me.PackageReader;
import com.privabex.utils.j2me.moto.SoundPlayer;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable {

	private static PackageReader pr;			// 导入数据包
	private static SoundPlayer soundplayer;		// 音频播放

	private static Graphics g;					// 画布
	private static Font font;					// 一般字体
	private static Font fontBOLD;				// 粗字体
	private static Font fB;						// 另一种粗字体，较大
	private static boolean popup;				// 标志弹出画面的状态
	private static int nPauseCnt;				// 暂停模式光标计数
	private static IMAGE sImg;
	OBJECT[] sObject = new OBJECT[50];
	OBJECT[] pObject = new OBJECT[50];
	private static int sGameState;				// 主游戏状态
	private static int sBeforeState;			// 上一个游戏状态
	private static boolean bKeyPressed;			// 按键按下标志
	private static int uKeyCode;				// 按键码
	private static int uPressedKeyCode;
	private static boolean bAliveThread = true;// 运行标志
	private static int nPopupSubState;			
	private static int nPopupIndex;				
	private static int nMiniSubState;			

	// 引入小游戏所用图片
	private static final int IMG_MINI10_4 = 179;
	
	private static final int IMG_MINI10_5 = 180;
	private static final int IMG_MINI10_6 = 184;
	private static final int IMG_MINI10_7 = 183;
	private static final int IMG_MINI10_8 = 182;

	private static final int IMG_MINI11_0 = 61;
	private static final int IMG_MINI11_1 = 62;
	private static final int IMG_MINI11_2 = 63;
	private static final int IMG_MINI11_3 = 64;
	private static final int IMG_MINI11_4 = 58;
	private static final int IMG_MINI11_5 = 59;
	private static final int IMG_MINI11_6 = 108;
	private static final int IMG_MINI11_7 = 65;
	private static final int IMG_MINI11_8 = 66;
	private static final int IMG_MINI11_9 = 67;
	private static final int IMG_MINI11_10 = 68;
	private static final int IMG_MINI11_11 = 69;

	private static final int IMG_MINI12_0 = 212;
	private static final int IMG_MINI12_1 = 213;
	private static final int IMG_MINI12_2 = 214;
	private static final int IMG_MINI12_3 = 215;
	private static final int IMG_MINI12_4 = 216;
	private static final int IMG_MINI12_5 = 217;
	private static final int IMG_MINI12_6 = 218;
	private static final int IMG_MINI12_7 = 219;
	private static final int IMG_MINI12_8 = 220;
	private static final int IMG_MINI12_9 = 221;
	/**
	 * Same ids as IMG_MINI11_4 to IMG_MINI11_6, so these two games share those entries.
	 */
	private static final int IMG_MINI12_10 = 58;
	private static final int IMG_MINI12_11 = 59;
	private static final int IMG_MINI12_12 = 108;

	private static final int IMG_MINI13_0 = 109;
	private static final int IMG_MINI13_1 = 110;
	
	private static final int IMG_MINI13_2 = 112;
	private static final int IMG_MINI13_3 = 113;
	private static final int IMG_MINI13_4 = 114;
	private static final int IMG_MINI13_5 = 115;
	private static final int IMG_MINI13_6 = 116;
	private static final int IMG_MINI13_7 = 117;
	private static final int IMG_MINI13_8 = 118;
	private static final int IMG_MINI13_9 = 119;
	private static final int IMG_MINI13_10 = 111;
	private static final int IMG_MINI13_11 = 202;
	

	private static final int IMG_MINI14_0 = 145;
	private static final int IMG_MINI14_1 = 146;
	private static final int IMG_MINI14_2 = 147;
	private static final int IMG_MINI14_3 = 148;
	private static final int IMG_MINI14_4 = 149;
	private static final int IMG_MINI14_5 = 150;
	private static final int IMG_MINI14_6 = 151;
	private static final int IMG_MINI14_7 = 152;
	private static final int IMG_MINI14_8 = 153;

	private static final int IMG_MINI15_0 = 88;
	private static final int IMG_MINI15_1 = 89;
	/**
	 * Same id as IMG_MINI13_1.
	 */
	private static final int IMG_MINI15_2 = 110;
	private static final int IMG_MINI15_3 = 90;
	
	private static final int IMG_MINI15_4 = 91;
	private static final int IMG_MINI15_5 = 92;

	private static final int IMG_MINI16_0 = 93;
	private static final int IMG_MINI16_1 = 94;
	private static final int IMG_MINI16_2 = 95;
	private static final int IMG_MINI16_3 = 96;
	private static final int IMG_MINI16_4 = 97;
	private static final int IMG_MINI16_5 = 98;
	private static final int IMG_MINI16_6 = 99;
	private static final int IMG_MINI16_7 = 100;
	private static final int IMG_MINI16_8 = 174;
	private static final int IMG_MINI16_9 = 172;
	private static final int IMG_MINI16_10 = 173;

	private static final int IMG_MINI17_0 = 131;
	private static final int IMG_MINI17_1 = 132;
	private static final int IMG_MINI17_2 = 137;
	private static final int IMG_MINI17_3 = 138;
	private static final int IMG_MINI17_4 = 139;
	private static final int IMG_MINI17_5 = 140;
	private static final int IMG_MINI17_6 = 141;
	private static final int IMG_MINI17_7 = 142;
	private static final int IMG_MINI17_8 = 143;
	private static final int IMG_MINI17_9 = 144;
	private static final int IMG_MINI17_10 = 133;
	private static final int IMG_MINI17_11 = 134;
	private static final int IMG_MINI17_12 = 135;
	private static final int IMG_MINI17_13 = 136;

	private static final int IMG_MINI18_0 = 73;
	private static final int IMG_MINI18_1 = 74;
	private static final int IMG_MINI18_2 = 80;
	private static final int IMG_MINI18_3 = 81;
	private static final int IMG_MINI18_4 = 82;
	private static final int IMG_MINI18_5 = 83;
	private static final int IMG_MINI18_6 = 84;
	private static final int IMG_MINI18_7 = 85;
	private static final int IMG_MINI18_8 = 86;
	private static final int IMG_MINI18_9 = 87;
	private static final int IMG_MINI18_10 = 75;
	private static final int IMG_MINI18_11 = 76;
	private static final int IMG_MINI18_12 = 77;
	private static final int IMG_MINI18_13 = 78;
	private static final int IMG_MINI18_14 = 79;

	private static final int IMG_MINI19_0 = 48;
	private static final int IMG_MINI19_1 = 49;
	private static final int IMG_MINI19_2 = 50;
	private static final int IMG_MINI19_3 = 51;
	private static final int IMG_MINI19_4 = 52;
	private static final int IMG_MINI19_5 = 53;
	private static final int IMG_MINI19_6 = 54;

	private static final int IMG_MINI20_0 = 188;
	private static final int IMG_MINI20_1 = 189;
	private static final int IMG_MINI20_2 = 190;
	private static final int IMG_MINI20_3 = 191;
	private static final int IMG_MINI20_4 = 192;
	private static final int IMG_MINI20_5 = 193;
	private static final int IMG_MINI20_6 = 194;
	private static final int IMG_MINI20_7 = 195;
	private static final int IMG_MINI20_8 = 196;
	private static final int IMG_MINI20_9 = 197;
	/**
	 * Same id as IMG_MINI13_11.
	 */
	private static final int IMG_MINI20_10 = 202;

	// Logo
	private static Image imgIntro = null;

	String[] strMenuIcon = new String[2];

	Snake[] snake = new Snake[2];							// 定义贪食蛇对象
	private boolean pause = false;							// 暂停游戏标志

	/**
	 * Lines advance by this fixed height plus the interval, not by the font's own height.
	 */
	private static final int ONE_LINE_HEIGHT = 11;			// 行高
	private static final int TEXT_LEFT_DRAW = 0;			// 左对齐
	private static final int TEXT_CENTER_DRAW = 1;			// 居中对齐
	private static final int TEXT_TOP_DRAW = 0;

	private static int currentStartLineNum = 0; 			// 目前已经显示到第几行
	private static int currentTotalLineNum = 0; 			// 总共显示几行，用于滚动条
	private static int currentPrintEnableHeight = 0; 		// 一页显示行数
	private static int currentPrintEnableRemain = 0; 		// 未显示的行数

	int nLodingInd = -1;
	boolean bNoShowLoding;



	private static int nOptionCorsur;			// Option选项光标
	private static int nLifeInd;				// 游戏中生命值变量						

	private static boolean bEtcActive = false;	// 标志部分小游戏运行状态

	// 成功界面标志
	private static int curFrameFace_Success;
	private static int nFrameSuc;
	private static int nZhalanX = -74;
	private static int nZhalanY = 93;
	private static int nSucRenX = 176;
	private static int nSucRenY = 79;
	private static int nSucTextX = 37;
	private static int nSucTextY = -24;
	// 失败界面标志
	private static int nFailTextX = 47;
	private static int nFailTextY = -24;
	private static int nFailRenX = 176;
	private static int nFailRenY = 69;
	
	private static int xC;
	private static int yC;
	private static int wC;
	private static int hC;
	private static boolean bClipRect;
	
	private static int timercnt = 0;
	
	static int level;							// 记录小游戏的难度等级
	boolean bFirstRun = true;
	
	private static int nIndex;
	private static int nIndex2;
	private static int nCorCnt;
	private static int nCorLtd;

	// 10.
	private static int[] nMapPointX = new int[5];
	private static int[] nMapPointY = new int[5];
	private static boolean[] bMapPoint = new boolean[5];
	private static int nPopup_OptionCorsur; 
	
	// 11.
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
	private static int xCane;
	private static int yCane;
	
	private static int levelSwing;
	private static boolean bSwing;  // need swing
	
	// 12.
	private static int levelTrap;
	private static boolean trapSucFlag;
	private static int delayTrap;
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
	
	// 13.
	// 魔术机关的步长
	private static final int STEPLTD_STEAM = 12;
	private static int nStepSteam;
	private static int nEffectStepSteam;
	private static int nKeyPNumSteam;
	
	private static int xButton;
	private static int yButton;
	private static int curFrameB;

	boolean showButtonFlag;

	private static int xBranch;
	private static int yBranch;			
	private static int xFly;
	private static int yFly;

	private static final int DIR_SHE_UP = 0;
	private static final int DIR_SHE_MIDDLE = 1;
	private static final int DIR_SHE_DOWN = 2;
	private static int dirShe;

	private static final int POS_FLY_UP = 0;
	private static final int POS_FLY_MIDDLE = 1;
	private static final int POS_FLY_DOWN = 2;
	private static int posFly;
	
	// 15.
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

	private static final int NULL_PARROT = 0;
	private static final int UP_PARROT = 1;
	private static final int DOWN_PARROT = 2;

	private int xClipParrot;
	private int yClipParrot;
	private int wClipParrot;
	private int hClipParrot;
	
	/**
	 * Positions step by -36 from 64: 64, 28, -8 and so on; xArray2 extends the same series by two.
	 */
	private int[] xArray1 = {64,28,-8,-44,-80,-116};
	private int[] xArray2 = {64,28,-8,-44,-80,-116,-152,-188};
	
	private int[] xPosArray;
	private int tempObjectPos;
	private int tempObject;
	private int tempEtc;

	private int indexObject; 
	private static int countEtcParrot;
	private static int[] indexEtc = new int[8];
	private static int delayParrot;

	private static boolean chkSucParrotFlag; // back to illustrate parrots pulling success
	private static int nParrotCnt;
	
	private static int xOrang;
	private static int yOrang;
	private static int xBanana;
	private static int yBanana;
	
	/**
	 * Grid columns are 16 apart from 16 and rows 16 apart from 30.
	 */
	private static int[] xPosFrog = {16, 32, 48, 64, 80, 96, 112, 128, 144};
	private static int[] yPosFrog = {30, 46, 62, 78, 94, 110, 126, 142};

	// 16.
	private static int bodyLen;
	private static int delaySnake;
	private static int nOutLtd;
	private static int nTailOutLtd;
	private static int tailLenMoon;
	private static int delay;
	private static boolean catchMoon;		

	private static int xSwampUp;
	private static int ySwampUp;
	private static int xSwampDown;
	private static int ySwampDown;
	private static int lineLenSwamp;
	private static boolean bAddSpeed;

	// 17.
	private static int nDanceCnt;
	private static int nDanceLtd;
	private static int[] nDanceNum;
	private static int nDanceIndex;
	private static int nDanceCorCnt;
	private static boolean bDance;
	private static int nCorKeyCnt;
	private static int nLastKey;
	private static int nCompare;
	private static boolean bMoveZebra;
	
	// 18.
	private static int[] xFloorOstrich = new int[2];
	private static int yFloorOstrich;
	
	// 19.
	private static int nBarrierType;
	private static final int BRANCH = 0;
	private static final int BRUSHWOOD = 1;
	/**
	 * Barriers start at x=176 and are spaced 160 apart.
	 */
	private static int[] nBarrierX = {176,336,496,656,816,976,1136,1296};
	
	// 20.
	private static int nShrewmouseCnt;
	private static int nRideauInd;
	private static int nStarInd;
	private static int nDelayShrew;
	private static int nStartShrew;
	
	// 21.
	private static int[] nRand;
	private static boolean[] bRand;
	private static int nSpeedJavelin;
	private static int nRandJavelin;
	private static boolean bAardwolf;

	// 22.
	private static int nLionetFrameDir;

	// 23.
	private static boolean bOncePelota;
	private static int nTempPelotaX;

	private static boolean bGiraffe;

	// 24.
	private static int nSuccessNum;
	private static int nBrerStep;
	
	private static int nChange;		// 技能名称转换
	private static boolean bChangeObj;
	private static boolean bChangeObjIcon;
	
	//26.
	private static int nFloorXTraffic;	
	private static int[] nFloorYTraffic;		
	private static int nBlockCnt;
	private static int nBlockMax;
	private static int nBlockInterval;
	private static int nFAndSCnt;			// 成功和失败的计数
	private static int nFAndSMax;
	private static int nFAndSInterval;
	private static int nExplodeInd;			// 车的爆炸标志
	
	int nFrame;								
	int nKeyCnt;							// 按键计数器

	// 选人模式文字布局
	static final int GLT = 20;
	static final int GHT = 17;
	static final int GHB = 65;
	static final int GHV = 3;

	//过场动画的文字处理
	String[][] strAnimText = {
			{ "这是哪里......" },
			{ "奇怪的感觉，是梦吗......" } 
			};

	// 选人模式结束画面的文字处理
	String[][] strEndText = {
			{ "温", "妮", "一", "行", "人", "已", "经", "深", "入", "了", "神" }, 
			{ "秘", "非", "洲", "大", "陆", "的", "内", "陆", "，", "前", "方" }, 
			{ "又", "会", "有", "什", "么", "奇", "遇", "在", "等", "着", "她" }, 
			{ "们", "呢", "？" } 
			};
	int nEndTextX;
	int nEndTextY;

	int nDialogNum;		// 对白页数
	int nDialogRowLtd;	// 一页中的行数
	int nDialogRow;
	int nDialogColumn;
	String[][] dialogText = {{"这里是......"},
							{"叽里咕噜......"},
							{"什么啊，完全听不懂呀......"},
							{"叽里咕噜?叽里咕噜......"},
							{ "真糟糕，这可怎么办啊?" },
							{"叽里咕噜!"},
							{"哎?你要带我去哪里?"},
							{"小姑娘，你好啊"},
							{"哎呀，鹦鹉竟然会说话?"},
							{"这有什么稀奇，我可是世界上最聪明的鹦鹉呢。"},
							{"哎~~"},
							{"这位是我的好朋友叽里咕噜，你......到这里来干什么?"},
							{"我......我也不知道，我想回家，呜呜......"},
							{"不要哭啊，看看我们能帮你什么吧。"},
							{"叽里咕噜!"}};

	int yDialog;
	boolean bShowDialog;
	int xWennie;					// 温妮的x坐标
	int yWennie;					// 温妮的y坐标
	int xEtc;
	int yEtc;
	int moveDelay;
	boolean moveFalg;

	int nArrowL_Y = 90;					
	int nArrowR_Y = 90;					

	// 小游戏名字
	String[] gameName = new String[50];

	private static boolean showBgFlag;	// 温妮进烟雾时将第7步的背景画成黑的
	
	// 魔术机关按键提示动画
	int xFlash;
	int yFlash;
	int curFrameFlash;
	boolean showFlashFlag;
	int showFlashDir;

	private static int curFrameBulb;
	
	private static int xRoll =  17;
	private static int yRoll = 0;
	private static int wRoll = 0;
	private static int hRoll = 208;

	private static int typeDance = 0;	// 跳舞的动作种类
	private static int delayRoll;

	// 声音
	private byte[] bufSound;
	private static int nSoundIndex;
	private static int nSoundNum;	// 声音件数
	private static int nSoundRepeat; // 0 : 无循环，1 : 循环

	private void Constructor() {

		setFullScreenMode(true);		// 全屏显示
		g = getGraphics();				// 获取Graphics对象
		// 读图片
		try {
			imgIntro = Image.createImage("/logo0.png");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// Starting state of the game.
		sGameState = 10000;// 定义开始状态
	}

	private void init() {

		try {
			pr = new PackageReader("/pic", false);
			pr.bufferData();
		} catch (Exception e) {
			e.printStackTrace();
		}

		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		fontBOLD = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		fB = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_LARGE);
		sImg = new IMAGE();
		soundplayer = new SoundPlayer(1);

		// Both arrays hold 50 slots and all of them are filled here, so indexes 0 to 49 are
		// non-null afterwards.
		for (int i = 0; i < 50; i++) {
			sObject[i] = new OBJECT();
			pObject[i] = new OBJECT();
		}

		fnInitRand();
		fnInitCommonData();
		fnInitGame();
		fnGetGameCfg();
		SOUND_Init();
	}

	public WennieCanvas() {

		// false keeps keyPressed/keyReleased delivered to this canvas, which the key handling
		// depends on.
		super(false);
	}

	public void run() {

		// Screen setup and logo loading run on the game thread at its start, not in the
		// constructor.
		Constructor();// 构造方法

		while (bAliveThread) {

			// While paused the loop only yields: no logic runs and nothing is flushed.
			if (pause) {
				Thread.yield();
				continue;
			}

			try {
				long t0 = System.currentTimeMillis();
				fnRun();
				flushGraphics();
				long t1 = System.currentTimeMillis();
				// Each frame is padded to 100 ms, about 10 frames a second. Example: fnRun plus
				// flush taking 30 ms sleeps 70 ms; frames over 100 ms get no sleep.
				if ((t1 - t0) < 100L) {
					Thread.sleep(100L - (t1 - t0));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// Reached only after THREAD_Stop clears bAliveThread; the current frame finishes first.
		exit();
	}

	private void exit() {

		SOUND_Stop();
		fnFreeImgAll();
		Wennie.quitApp();
	}

	// ------- 线程 --------
	private void THREAD_Start() {

	}

	private void THREAD_Stop() {

		// Only sets the flag; shutdown happens in run() once the loop sees it.
		bAliveThread = false;
	}
	// ---------------------


	// ------------ 文字输出 --------------------
	/******************************************************************************
	 * 功能：输出一段文字 函数参说明： String text:要输出的文字串 int originX:文字输出起始x坐标 int
	 * originY:文字输出起始y坐标 int regionWidth:输出文字宽度范围 int interval:行间距 int
	 * drawType:输出方式（1为中心对齐，0为左对齐） boolean allowEmptyFront:跳过行首的空格和'|'
	 * 返回值：最后一行之后的y坐标
	 ******************************************************************************/
	private int drawTextSimple(String text, 
								int originX, int originY,
								int regionWidth,
								int interval,
								int drawType, 
								boolean allowEmptyFront) {

		int sourceLen = text.length();
		int startIndex = 0;
		int i = 0;
		int flag = 0;

		int drawX = 0;
		int drawY = originY;
		int anch = 0;

		if (drawType == TEXT_LEFT_DRAW) {
			drawX = originX;
			// 20 is Graphics.TOP | LEFT; 17 below is TOP | HCENTER, so drawX is the middle of the
			// region.
			anch = 20;
		} else if (drawType == TEXT_CENTER_DRAW) {
			drawX = originX + regionWidth / 2;
			anch = 17;
		} else {
			drawX = originX + regionWidth / 2;
			anch = 17;
		}

		i = 0;
		while (true) {
			flag = 0;
			// The width check runs before the end-of-text check, so the last line is still wrapped
			// if it is too wide. On overflow i steps back one char: [startIndex, i) is drawn and
			// the char that did not fit starts the next line.
			if (font.substringWidth(text, startIndex, i - startIndex) > regionWidth) {
				flag = 2;
				i--;
			} else if (i >= sourceLen) {
				flag = 1;
			} else if (text.charAt(i) == '|') {
				flag = 3;
			}

			if (flag != 0) {
				// i is 0 only for empty text, where nothing is drawn; this also keeps charAt(i -
				// 1) in range.
				if (i > 0) {
					g.drawSubstring(text, startIndex, i - startIndex, drawX, drawY, anch);

					// 英文单词被断开时补一个连字符
					char mChar1 = text.charAt(i - 1);
					if ((mChar1 >= 'a' && mChar1 <= 'z')
							|| (mChar1 >= 'A' && mChar1 <= 'Z')) {
						if (i < text.length()) {
							char mChar2 = text.charAt(i);
							if ((mChar2 >= 'a' && mChar2 <= 'z')
									|| (mChar2 >= 'A' && mChar2 <= 'Z'))
								g.drawString("-", drawX+ font.stringWidth(text.substring(startIndex, i)) / 2, drawY, anch);
						}
					}
				}

				// Every line, including the last and an empty text, advances by 11 + interval.
				// Example: interval 2 and three lines from y=50 returns 89; empty text from y=50
				// returns 63.
				drawY += ONE_LINE_HEIGHT + interval;
				startIndex = i;
				


				if(flag == 1){
					break;
				}

				if (allowEmptyFront) {
					// i moves with startIndex so the next width measurement starts from an empty
					// run; spaces and '|' at a line start are never drawn.
					while (startIndex < sourceLen && (text.charAt(startIndex) == ' ' || text.charAt(startIndex) == '|')) {
						startIndex++;
						i++;
					}
				} else {
					// Only one '|' is skipped here; a space after it is kept and drawn at the head
					// of the next line.
					if (text.charAt(startIndex) == '|') {
						startIndex++;
					}
				}
			}

			// After an overflow this brings i back to the char that did not fit, so the next width
			// measured is one char from startIndex.
			i++;
		}

		return drawY;
	}

	// ------ 按键的处理 ---------------
	// KeyPressed()
	public void keyPressed(int uCode) {

		fnKeyPressed(uCode);
	}
	// KeyReleased()
	public void keyReleased(int uCode) {

		fnKeyReleased(uCode);
	}


	private void fnKeyPressed(int uCode) {

		bKeyPressed = true;
		uKeyCode = uCode;
		// uKeyCode is a one-shot code cleared after processing; uPressedKeyCode drives the
		// held-key and release handling.
		uPressedKeyCode = uCode;
	}

	private void fnKeyReleased(int uCode) {

		// uKeyCode is left alone, so a press and release inside one frame is still handled as a
		// new key first and as a release on a later frame.
		bKeyPressed = false;
		uPressedKeyCode = uCode;
	}

	private void fnKeyProcess() {

		// -500 means "no key". A new press wins over a held key, and a held key wins over a
		// release, so each frame handles only one of them.
		if (uKeyCode != -500) {
			// 有新的按键输入
			if (sGameState != 100 && sGameState != 103) {
				if (nMiniSubState == 3 || nMiniSubState == 2) {
					// -6，定义弹出菜单按键状态
					if (uKeyCode == -6) {
						sBeforeState = sGameState;
						popup = false;
						sGameState = 100;
						fnLoadGameImg(sGameState);

						nPopupIndex = 0;
						nPopupSubState = 0;

						// Returning here skips the reset below, so uKeyCode stays -6 and the next
						// frame hands it to fnKeyProcessRun with sGameState already 100, where the
						// popup check no longer applies.
						return;
					} 
					// -7，定义小游戏的暂停状态
					else if (uKeyCode == -7) {
						// Unlike -6 this falls through, so fnKeyProcessRun gets the -7 in the same
						// frame with sGameState already 103.
						sBeforeState = sGameState;
						sGameState = 103;
						nPauseCnt = 1;
					}
				}
			}
			// 小游戏的暂停和非暂停状态
			fnKeyProcessRun(uKeyCode);

			uKeyCode = -500;

		} 
		// 按键不释放的状态
		else if (bKeyPressed) {
			fnLongKeyProcess(uPressedKeyCode);
		} 
		// 按键释放的状态
		else if (uPressedKeyCode != -500) {
			fnKeyReleaseRun();
			uPressedKeyCode = -500;
		}
	}
}
