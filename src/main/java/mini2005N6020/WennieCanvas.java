package mini2005N6020;

import com.privabex.utils.j2me.PackageReader;
import com.privabex.utils.j2me.moto.SoundPlayer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

/**
 * Nearly all state is static. It is shared by every instance and carries over when a new canvas is
 * made; only the object arrays and the per-mini arrays belong to one instance.
 */
public class WennieCanvas 	extends GameCanvas 
							implements Runnable {
	// Key
	private static final int KEY_UP_ARROW = -1;
	private static final int KEY_DOWN_ARROW = -2;
	private static final int KEY_LEFT_ARROW = -3;
	private static final int KEY_RIGHT_ARROW = -4;
	private static final int KEY_SOFTKEY1 = -6;
	private static final int KEY_SOFTKEY2 = -7;
	private static final int KEY_SOFTKEY3 = -5;
	/**
	 * The number keys, star and pound use the character codes of '0' to '9', '*' and '#', as MIDP
	 * does, so KEY_NUMn - KEY_NUM0 gives the digit n.
	 */
	private static final int KEY_NUM0 = 48;
	private static final int KEY_NUM1 = 49;
	private static final int KEY_NUM2 = 50;
	private static final int KEY_NUM3 = 51;
	private static final int KEY_NUM4 = 52;
	private static final int KEY_NUM5 = 53;
	private static final int KEY_NUM6 = 54;
	private static final int KEY_NUM7 = 55;
	private static final int KEY_NUM8 = 56;
	private static final int KEY_NUM9 = 57;
	private static final int KEY_STAR = 42;
	private static final int KEY_POUND = 35;
	
	// 导入数据包
	/*************************** IJI资源包读取器 **************************************/
	//主要资源
	private static PackageReader   pr;
	//随机数类
	private static Random random = new Random();
	// 音频播放
	private static SoundPlayer soundplayer;
	// 画布
	//图形上下文环境
	private static Graphics g;
	// 一般字体
	//字体
	private static Font 	font;
	// 另一种粗字体，较大
	private static Font 	fB;
	// 粗字体
	private static Font		fontBOLD;
	//资源图片
	private static Image resImg;
	private static RecordStore pstore;
	
	/**
	 * These are static and shared by every method, so a loop that calls another method using i or
	 * j gets its counter overwritten.
	 */
	/// for 回数ループ使用
	// 变量
//------------------------------------------------------
 /**
 * 共用迴圈變數
 */
	/** ---------------------------------------------------------------------
	 * 計數
	 * ----------------------------------------------------------------------*/
	/**
	 * i is a loop counter shared by several methods; a method called inside a loop over i must not
	 * use it.
	 */
    /**
     * Shared by the traffic loops. A callee that also loops on this field would change the
     * caller's loop, so callees use a local i.
     */
	//공용 루프 인덱스
		// shared loop counter of the drawing helpers
	/**
	 * Shared static loop counters. A method looping on i or j must not call another method that
	 * also uses them, or the outer loop is clobbered.
	 */
	//循环变量
	private static int i;
	private static int j;
	
	// 标志弹出画面的状态
	private static boolean popup;
	// 暂停模式光标计数
	private static int nPauseCnt;

	
	// 屏幕
	//--------------------------------------------------------------
//--------------------------------------------------------------------------------	
 //////////// LCD 長寬 ////////////
	//------------------------- 屏幕相关 ---------------------------
	//缺省宽大小
	private static int LCD_WIDTH;
	//缺省高大小
	private static int LCD_HEIGHT;
	//屏幕中点X坐标(LCD_WIDTH/2)
	private static int LCD_CX;
	//屏幕中点Y坐标(LCD_HEIGHT/2)
	private static int LCD_CY;
	//------------------------- 默认字体属性 -----------------------
	//默认字符的宽度
	private static int FONT_WIDTH;
	//默认字符的高度
	private static int FONT_HEIGHT;
	//---------------------------------------------------------------
	//绘制光标文字多行大小
	private static int nTextDrawSize;
	
	/**
	 * Lies outside every key code above (-7 to 57), so it cannot be mistaken for a real key.
	 */
	private static final int AVK_UNDEFINED = -500;
	
/**
 * Shared static state. Each loader overwrites pImgs from slot 0 upward and leaves higher slots
 * holding whatever an earlier mini game put there.
 */
	//------------------------- 数据加载相关 ---------------------------
	private static IMAGE sImg;							// IMAGE struct
	/**
	 * MAX_OBJECT is a compile-time constant, so the forward reference is legal here. Both arrays
	 * start filled with null, and unlike most state in this class they belong to the instance.
	 */
	/**
	 * Fixed at 50, because fnRemoveObjectAll walks exactly this many slots.
	 */
	// 物体类
	//--------------------------------------------------------------
//--------------------------------------------------------------------------------	
 ///////////////// 物件 /////////////////
    /**
     * Only slots 0..7 are used by these two mini-games.
     */
	/** ---------------------------------------------------------------------
	 * 遊戲物件陣列
	 * ----------------------------------------------------------------------*/
	//游戏对象
	OBJECT[] sObject = new OBJECT[MAX_OBJECT];
	OBJECT[] pObject = new OBJECT[MAX_OBJECT];
	
	// 主游戏状态
	/// 現在ステータス
	// 游戏状态
	// 当前状态
	//--------------------------------------------------------------------------
	//游戏状态
	private static int sGameState;
	private static int sGameNextState;
	private static int sNextState;
	// 上一个游戏状态
	/// 前ステータス
	private static int sBeforeState;
	
	// 按键按下标志
	private static boolean bKeyPressed;
	// 按键码
	private static int uKeyCode;
	/// 最後の押したボタン
	private static int uPressedKeyCode;
	
	/**
	 * Static, so once cleared it stays cleared for any later instance unless set back to true.
	 */
	// 运行标志
	private static boolean bAliveThread = true;
	
	
//--------------------------------------------------------------------------------	
 //////////// 狀態計數器 ////////////
	//프레임이 생성된 시간: 시간 = 프레임 시간
	//状态计数
	private static int nStatusCnt;// 如某项高亮的计时
	//오브젝트 생성 갯수
	private static int nObjectCnt;

	//로딩 상태
	private static int nLoadingFlag;
	
	/// メインメニューのカーソル			　0:Game Start Game 1:Game Box
	private static int nMenuNowCursor;// 在主菜单下定位该ObjectID需要遍历一次所有的Object
		
	// 当pFlex=6时，该值为选了哪个boss
	/// サブメニューのカーソル  0:1周  1:2周
	private static int nMenuSubNowCursor;

	private static int nPopupSubState;
	private static int nPopupIndex;
	
	/**
	 * Sized by a literal 50 rather than MINI_GAME_CNT or MINI_SORT_CNT. If either count changes,
	 * this array and the other int[50] arrays below have to change with it.
	 */
	// ミニゲーム是否开启  0:未开启  1:已开启
 //////////// 開啟遊戲 要素 ////////////
    //-----------미니 게임------------------------------------
	private int[] nMiniOpen = new int[50];
	
	/// 残機数
 //////////// 生命值 ////////////
	//라이프 갯수관련
	private static int nLifeCnt;
	//실패시 라이프 갯수가 감소되기 전의 갯수
	private static int nLastLifeCnt;
	/// ミニゲーム
 /*******************************************************************/
 //?? 判斷目前在哪一個小遊戲
	//지난 파트의 수 (현재 해당 게임의 Level을 알기위해)
	private static int nMiniPart;
	/// 難易度
 //?? 判斷目前在哪一個難度
	//미션의 대한 자세한 구분 (Easy, Normal, Head)
	private static int nMiniLevel;
 //?? 已進行小遊戲次數
	private static int nMiniCount;
 //?? 這一關一共有幾題 
	private static int nStageLtd;
 //?? 判斷跑完 BOSS 關幾
	private static int nBossStage;
	/// 2周ルートフラグ	false:1周  true:2周
	private static boolean b2TimesFlag;
  //?? 這一關要通過幾題 
	private static int nStageSucessful;
  //?? 這一關最低要通過幾題 
	private static int nStageSucLtd;
 //?? 各類小遊戲進入次數
	//각각의 게임에 대한 파트 레벨
	private int[] nMiniPartLevel = new int[50];
 //?? 已選過的題目標記
	private int[] nMiniSortLevel = new int[50];
 //??判斷是BOSS戰插翅膀方塊還是找遠方方塊
	//보스 등장 여부
	private static boolean bMiniBoss;
	/// Game Boxの時
 //??判斷是打開箱子還是選地圖
	private static boolean bGameBox;
	/// BOXのミニゲーム番号
 //??箱子區開出那幾題小遊戲
	private int[] nMiniBoxNum = new int[50];
	/// 選択されたリスト
 //??目前箱子的索引
	private static int nBoxRectIndex;
//?? 遠方小遊戲選項
	private int[] nMiniSortNum = new int[50];
	private static int nMiniSortCnt;
	private static int nMessageNum;
	//--------------------------------------------------------------
 //////////// 遊戲時間 ////////////	
	//제한 시간(Mission Time Limit)
	private static int nLeftTime;
	/*-------------------------------SNAKE-----------------------------*/
 //////////// 切切樂 時間位移值 ////////////
	private static int nClipTime;
	/// ゲームの進み具合
	// 当前game子状态
	/*-----------------------------------------------------------------*/
 //////////// 切切樂 狀態 ////////////
	// mini game
	// < mini game sub status
	//미니 게임의 세부 상태
	//小游戏的子状态
	private static int nMiniSubState;
	private static int nImgCnt;
	
	// Game Box Level
	private static final int GS_INTRO = 10000;
	private static final int GS_LISTEN2 = 20000;
	private static final int GS_GOLD = 50000;
	private static final int GS_MENU = 40000;
	private static final int GS_GAMESTART = 0;			// 选择背包还是2Times的游戏
	private static final int GS_GAMEBOXMENU = 1;		// 已知背包号，进入背包游戏主界面
	private static final int GS_OPTION = 2;
	private static final int GS_MANUAL = 3;
	private static final int GS_ABOUT = 4;
	private static final int GS_GAMEEND = 6;			// 游戏结束
	
	private static final int GS_GAMEBOX = 8;
	
	private static final int GS_ANIM = 10;				// Close
	private static final int GS_STORY = 11;				// Close
	private static final int GS_STAGE = 12;
	private static final int GS_CONGRATULATION = 8000;
	private static final int GS_END = 14;
	
	private static final int GS_POPUP = 100;
	private static final int GS_PAUSE = 103;
	private static final int GS_GAMEOVER = 400;
	// Congratulation
	private static final int CONBG = 8000;
	/**
	 * Each B variant is the plain one plus 5, e.g. CONFLOWER_Y 8001 and CONFLOWER_YB 8006, so the
	 * pairing holds only while both runs keep the same colour order. CONBG shares 8000 with
	 * GS_CONGRATULATION.
	 */
	private static final int CONFLOWER_Y = 8001;
	private static final int CONFLOWER_G = 8002;
	private static final int CONFLOWER_P = 8003;
	private static final int CONFLOWER_B = 8004;
	private static final int CONFLOWER_R = 8005;
	private static final int CONFLOWER_YB = 8006;
	private static final int CONFLOWER_GB = 8007;
	private static final int CONFLOWER_PB = 8008;
	private static final int CONFLOWER_BB = 8009;
	private static final int CONFLOWER_RB = 8010;
	
	
	
	/* General Define */
	private static final int GS_SWING = 1000;
	private static final int GS_TRAP = 1100;
	private static final int GS_PARROT = 1200;
	private static final int GS_BLOWGUN = 1300;
	private static final int GS_ANOLE = 1400;
	private static final int GS_DANCE = 1500;
	private static final int GS_BANANA = 1600;
	private static final int GS_SNAKE = 1700;
	private static final int GS_MOON = 1800;
	private static final int GS_SWAMP = 1900;
	
	private static final int GS_STEAM = 2000;
	
	private static final int GS_ZEBRA = 2100;
	private static final int GS_OSTRICH = 2200;
	private static final int GS_SHREWMOUSE = 2300;
	private static final int GS_JAVELIN = 2400;
	private static final int GS_LIONHOWL = 2500;
	private static final int GS_PELOTA = 2600;
	private static final int GS_GIRAFFE = 2700;
	private static final int GS_BRERSISTER = 2800;
	private static final int GS_TRAFFIC = 2900;
	
	
	
	/* Object Define */
	private static final int MAX_OBJECT = 50;
	public static final int MAX_IMAGES = 31;
	
	private static final int OBJECT_DRAW_ALL = 0;		// OBJECT_DRAW_FLAG
	private static final int OBJECT_DRAW_DIV = 1;
	private static final int OBJECT_DRAW_PART = 2;
	
	private static final int OBJECT_NAME_NULL = 0;
	
	private static final int OB_MOVE = 0;
	private static final int OB_STOP = 1;
	private static final int OB_HIDE = 2;
	private static final int OB_HIDE_BOX = 3;
	private static final int OB_TING = 4;
	private static final int OB_ETC = 5;
	private static final int OB_FOLLOW = 6;
	
	private static final int MENU_LIST_CNT = 6;
	// Box
	private static final int BOX_NEW_GAME = 0;
	private static final int BOX_CHECK_NEXT = 1;
	private static final int BOX_RECT_MOVE = 2;
	private static final int BOX_SELECT_NEXT = 3;
	private static final int BOX_RUN_NEXT = 4;

	/* Game */
	private static final int STAGE_INIT = 0;
	private final static int TIME_INIT_CNT =	15;	// 计算剩余时间
	private final static int LIFE_CNT =	3;			// 开始时的生命个数
	private static final int MINI_GAME_CNT = 	50;	// 开始游戏时的mini个数
	private static final int MINI_SORT_CNT = 	50;
	private final static int BOSS_STAGE_LTD = 2;
	/**
	 * The five stages add up to 10 + 10 + 7 + 7 + 7 = 41 minis.
	 */
	private final static int STAGE_SUCESSFUL_LTD1 = 10;	// 一个stage的mini个数
	private final static int STAGE_SUCESSFUL_LTD2 = 10;	// 一个stage的mini个数
	private final static int STAGE_SUCESSFUL_LTD3 = 7;	// 一个stage的mini个数
	private final static int STAGE_SUCESSFUL_LTD4 = 7;	// 一个stage的mini个数
	private final static int STAGE_SUCESSFUL_LTD5 = 7;	// 一个stage的mini个数
	
	private final static int SPEEDUP_STAGE_LTD1 = 4;	// Speed-Up
	private final static int SPEEDUP_STAGE_LTD2 = 4;	// Speed-Up
	private final static int SPEEDUP_STAGE_LTD3 = 4;	// Speed-Up
	private final static int SPEEDUP_STAGE_LTD4 = 4;	// Speed-Up
	private final static int SPEEDUP_STAGE_LTD5 = 4;	// Speed-Up
	
	/**
	 * The thresholds step by 10, so boss k opens after 10k + 9 minis. For k = 4 that gives 49, one
	 * short of MINI_GAME_CNT.
	 */
	private final static int BOSS0_LTD = 9;		// 完成9个后开放第一个boss
	private final static int BOSS1_LTD = 19;		// 完成19个后开放第2个boss
	private final static int BOSS2_LTD = 29;		// 完成29个后开放第3个boss
	private final static int BOSS3_LTD = 39;		// 完成39个后开放第4个boss
	private final static int BOSS4_LTD = 49;		// 完成49个后开放第5个boss
	private final static int READY_TIME = 10;	// 准备时间
	private final static int START_TIME = 15;	// opening
	private final static int ACTION_TIME = 10;
	private final static int RESULT_TIME = 19;	// 结果时间
	private final static int BOX_MOVE_TIME = 15;// 游戏选择时间限制
	private final static int BOX_LOCK = 0;		// box对应的nAni
	private final static int BOX_OPEN = 1;
	private final static int BOX_HAVE = 2;		// Box有内容
	// Game Mini
	private static final int MINI_NULL = 0;
	private static final int MINI_READY = 1;
	private static final int MINI_START = 2;
	private static final int MINI_PLAY = 3;
	private static final int MINI_CHECK = 4;
	private static final int MINI_ACTION_SUCCESS = 5;
	private static final int MINI_ACTION_FAIL = 6;
	private static final int MINI_GAME_SUCCESS = 7;
	private static final int MINI_GAME_FAIL = 8;
	
	/**
	 * Each mini game's object names start at the base value of its GS_ state (GS_SWING 1000,
	 * GS_PARROT 1200, GS_STEAM 2000) and stay below the next block of 100. New names must keep
	 * within their own block so they stay apart from the next game's. The MiniN number does not
	 * follow block order: Mini6 sits at 2000 with GS_STEAM, Mini7 at 1600 with GS_BANANA.
	 */
	private static final int MINI1_PEOPLE1	=	1000;
	// Mini2
	private static final int MINI2_PEOPLE  =	1100;
	// Mini3
	private static final int MINI3_PARROT  =	1200;
	private static final int MINI3_BOX1    =	1201;
	private static final int MINI3_BOX2    =	1202;
	private static final int MINI3_CYCLE   =	1203;
	private static final int MINI3_RECT    =	1204;
	private static final int MINI3_TRANGLE =	1205;
	private static final int MINI3_STAR    =	1206;
	// Mini4
	private static final int MINI4_MONKEY  =	1300;	
	private static final int MINI4_POST    =	1302;	
	private static final int MINI4_PEOPLE  =	1303;	
	// Mini5
	private static final int MINI5_BODY=1400;
	private static final int MINI5_HEAD=1401;
	private static final int MINI5_EYE=1403;
	private static final int MINI5_SHEGEN=1406;
	private static final int MINI5_SHEJIAN=1409;
	private static final int MINI5_SHEZHONG=1412;
	private static final int MINI5_FLY=1413;
	
	// Mini6
	private static final int MINI6_CRUCIFIX=2000;
	private static final int MINI6_PEOPLE=2001;
	private static final int MINI6_BOILER =2005;
	private static final int MINI6_FIRE=2006;
	private static final int MINI6_JILIGULU=2009;
	
	// Mini7
	private static final int MINI7_MOUTH=1600;
	private  static final int MINI7_SKIN=1602; 
	private static final int MINI7_BANANA=1603;
	private static final int MINI7_ORANG=1606; 
	
	
	// Mini8
	private static final int MINI8_FROG     =	1700;
	private static final int MINI8_TONGUE   =	1701;
	private static final int MINI8_TAIL     =	1705;
	private static final int MINI8_HEAD     =	1709;
	private static final int MINI8_HEAD2     =	1713;
	private static final int MINI8_HEAD3     =	1717;
	// Mini9
	private static final int MINI9_MOON=1800;
	private static final int MINI9_TAIL=1801;
	private static final int MINI9_MONKEY=1802;
	private static final int MINI9_DRIPPING=1803;
	private static final int MINI9_SPRAY=1804;
	
	// Mini10
	private static final int MINI10_FLOUNDER=1900;
	private static final int MINI10_FREE=1902;
	private static final int MINI10_LINE=1903;
	/**
	 * Mini11's names fall in the 1500 block of GS_DANCE, between Mini5 and Mini7, though they are
	 * listed after Mini10.
	 */
	private static final int MINI11_DANCEBOY=1500;
	private static final int MINI11_BUTTON=1506;
	private static final int MINI11_NUM=1508;
	private static final int MINI11_COUNTDOWN=1509;
	private static final int MINI11_COUNTDOWN2=1510;
	private static final int MINI11_COUNTDOWN3=1511;
	private static final int MINI11_RESULT=1512;
	// Mini12
	private static final int MINI12_HORIZON = 2100;
	private static final int MINI12_TREEFARNESS = 2101;
	private static final int MINI12_TREENEAR = 2102;
	private static final int MINI12_ZEBRA = 2103;
	private static final int MINI12_LION = 2106;
	private static final int MINI12_SUN=2109;
	private static final int MINI12_BUTTON=2113;
	private static final int MINI12_NUM=2115;
	// Mini13
	private static final int MINI13_BRANCH=2200;
	private static final int MINI13_BRUSHWOOD=2201;
	private static final int MINI13_OSTRICH=2202;
	// Mini14
	private static final int MINI14_SHREWMOUSE=2300;
	private static final int MINI14_RIDEAU=2302;
	private static final int MINI14_PARROT=2306;
	private static final int MINI14_PARROT2=2307;
	private static final int MINI14_STAR=2308; 
	// Mini15
	private final static int MINI15_ORYX = 2400;
	private final static int MINI15_BRUSHWOOD = 2402;
	private final static int MINI15_AUTHCHTHON=2403;
	// Mini16
	private final static int MINI16_CATCALL=2500;
	private final static int MINI16_HOWL=2501;
	private final static int MINI16_AARDWOLF=2502;	
	private final static int MINI16_LIONET = 2504;
	private final static int MINI16_STRENGTH_SLOT=2508;
	private final static int MINI16_STRENGTH_CASE=2509;
	private final static int MINI16_STRENGTH_LABEL=2510;
	// Mini17
	private final static int MINI17_PELOTA=2600;
	private final static int MINI17_HAND=2608;
	private final static int MINI17_VESICLE=2610;
	// Mini18
	private final static int MINI18_BOLE=2700;
	private final static int MINI18_BRANCH=2701;
	private final static int MINI18_LEAFSMALL=2702;
	private final static int MINI18_LEAFBIG=2703;
	private final static int MINI18_CLOCKWORK=2704;
	private final static int MINI18_GIRAFFEHEAD=2711;
	private final static int MINI18_GIRAFFEBODY=2714;
	private final static int MINI18_LEAFSMALLHORIZONTAL=2715;
	private final static int MINI18_LEAFBIGHORIZONTAL=2716;
	// Mini19
	private final static int MINI19_BRERSISTER0=2800;
	private final static int MINI19_BRERSISTER1=2801;
	private final static int MINI19_BRERSISTER2=2802;
	private final static int MINI19_BRERSISTER3=2803;
	private final static int MINI19_BRERSISTER4=2804;
	private final static int MINI19_ICON = 2805;
	private final static int MINI19_PICTURE = 2806;
	private final static int MINI19_PICTUREHORIZONTAL = 2807;
	// Mini20
	private final static int MINI20_FLOWER=2900;
	private final static int MINI20_STONE=2901;
	private final static int MINI20_ORYX=2902;
	private final static int MINI20_ORYX2=2903;
	private final static int MINI20_RABBIT=2904;
	private final static int MINI20_RABBIT2=2905;
	private final static int MINI20_RHINO=2906;
	private final static int MINI20_RHINO2=2907;
	private final static int MINI20_PEOPLE=2908;
	private final static int MINI20_PEOPLE2=2909;
	private final static int MINI20_JEEP=2910;
	private final static int MINI20_EXPLODE = 2911;
	
	

	private static final int MAX_TEXTFILE_LINE = 31;
	private final static int POPUP_SUB_NULL = 0;
	private final static int POPUP_SUB_OPTION = 1;
	private final static int POPUP_SUB_MANUAL = 2;
	private final static int POPUP_SUB_ABOUT = 3;
	
	// 按键
	//  2
	// 4 6
	//  8
	private static final int DIR_NULL = 0;
	private static final int DIR_LEFT = 4;
	private static final int DIR_RIGHT = 6;
	private static final int DIR_UP=2;
	private static final int DIR_DOWN=8;
	private static final int DIR_MIDDLE=10;
	private static final int DIR_ETC=12;
	private static final int DIR_REBOUND=14;
	private static final int DIR_LU=1;
	private static final int DIR_UR=3;
	private static final int DIR_RD=9;
	private static final int DIR_DL=7;
	
	//********Image Resouce ID********
	private static final String INTRO = "logo0";
	private static final int LISTEN2 = 0;
	private static final int GOLD = 500;
	
	// MainMenu
	private static final int TITLE_BG = 269;
	private static final int LODING_BG = 223;
	private static final int LODING_ICON = 224;
	private static final int FACENORMAL = 275;
	private static final int FACEFAIL = 270;
	private static final int FACEOVER = 276;
	private static final int FACESUCCESS1= 278;
	private static final int FACESUCCESS2= 279;
	private final static int MAINMENU=226;
	
	// Helper Img
	private final static int DIFFICULTY=18;
	private final static int BACK=2;
	private final static int ARROWL=1;
	private final static int SUBMENU=268;
	private final static int CORNER=19;
	// Game
	private final static int WENNIE=232;
	private final static int POLLY=231;
	private final static int JILIGULU=230;
	private static final int MAP = 227;
	private static final int MAPPOINT = 228;
	
	private static final int DECK = 7;	// 桌面
	private final static int TOPRECT=14;
	private final static int GRASS=9;
	private final static int TREES=16;
	private final static int TREEB=15;
	private final static int FLOOR=8;
	private final static int SUN=13;
	private final static int CLOUDS=6;
	private final static int CLOUDB=5;
	private final static int PATTERN=12;	// 转圈的所有点
	
	private final static int BONE=4;	// 骨头
	private final static int PALE_L=10;
	private final static int PALE_R=11;
	// Game
	private static final int STAGENUM = 277;
	private static final int TIME = 280;
	/**
	 * LIFE0 to LIFE3 are consecutive ids, so the icon for n lives is LIFE0 + n. With the starting
	 * LIFE_CNT of 3 that gives 271 + 3 = 274 = LIFE3.
	 */
	private static final int LIFE0 = 271;
	private static final int LIFE1 = 272;
	private static final int LIFE2 = 273;
	private static final int LIFE3 = 274;
	
	private static final int LIFE_BAR = 281;
	
	private static final int MENU_BACKGROUND = 3;
	private static final int MENUTEXTBG = 282;
	private static final int MENU_SOUND = 293;
	private static final int MENU_SOUNDON = 265;
	private static final int MENU_SOUNDOFF = 264;
	private static final int STAGE_NUM = 266;
	private static final int STAGE_TEXT = 267;
	
	private static final int GAMEOVER = 222;
	private static final int CONGRATULATION = 17;
	/**
	 * CON_1 to CON_10 run from 283 to 292 without gaps, so CON_n = 282 + n.
	 */
	private static final int CON_1 = 283;
	private static final int CON_2 = 284;
	private static final int CON_3 = 285;
	private static final int CON_4 = 286;
	private static final int CON_5 = 287;
	private static final int CON_6 = 288;
	private static final int CON_7 = 289;
	private static final int CON_8 = 290;
	private static final int CON_9 = 291;
	private static final int CON_10 = 292;
	private static final int ZHALAN = 294;
	private static final int SUCTEXT = 298;
	/**
	 * Consecutive ids, so SUC_n = 294 + n.
	 */
	private static final int SUC_1 = 295;
	private static final int SUC_2 = 296;
	private static final int SUC_3 = 297;
	
	private static final int FAILTEXT = 301;
	private static final int FAIL_1 = 299;

	private static final int MENUARROW = 302;
	private static final int PAUSE = 303;
	
	//********Sound Resouce ID********
	private static final int MMF_S26 = 262;
	//********Mini Image Resouce ID********
	// Mini1 
	private final static int IMG_MINI1_0=185;	// 带人
	private final static int IMG_MINI1_1=186;	// 秋千框
	private final static int IMG_MINI1_2=187;	// 秋千
	private final static int IMG_MINI1_3=211;	// doll
	// Mini2
	private final static int IMG_MINI2_0=198;
	private final static int IMG_MINI2_1=199;
	private final static int IMG_MINI2_2=203;
	private final static int IMG_MINI2_3=204;
	private final static int IMG_MINI2_4=205;
	private final static int IMG_MINI2_5=206;
	private final static int IMG_MINI2_6=207;
	private final static int IMG_MINI2_7=208;
	private final static int IMG_MINI2_8=209;
	private final static int IMG_MINI2_9=210;
	private final static int IMG_MINI2_10=200;	// 箭
	private final static int IMG_MINI2_11=201;	// 地图标
	private final static int IMG_MINI2_12=202;	// 人物
	private final static int IMG_MINI2_13=211;	// doll
	// Mini3
	private static final int IMG_MINI3_0=160;		// 鹦鹉笼子
	private static final int IMG_MINI3_1=161;		// 鹦鹉
	private static final int IMG_MINI3_2=164;		// box1
	private static final int IMG_MINI3_3=165;		// box2
	private static final int IMG_MINI3_4=166;		// cycle
	private static final int IMG_MINI3_5=167;		// rect
	private static final int IMG_MINI3_6=168;		// trangle
	private static final int IMG_MINI3_7=169;		// star
	private static final int IMG_MINI3_8=170;		// ting
	private static final int IMG_MINI3_9=171;		// 托盘
	/**
	 * Id 162 lies between IMG_MINI3_1 and IMG_MINI3_2, and 163 is not used by any Mini3 constant.
	 */
	private static final int IMG_MINI3_10=162;		// 尾巴
	// Mini4
	private final static int IMG_MINI4_0=42;
	private final static int IMG_MINI4_1=43;
	private final static int IMG_MINI4_2=44;
	private final static int IMG_MINI4_3=45;
	private final static int IMG_MINI4_4=46;
	private final static int IMG_MINI4_5=47;
	private final static int IMG_MINI4_6=211;
	private final static int IMG_MINI4_7=70;		// doll1
	private final static int IMG_MINI4_8=71;		// doll2
	private final static int IMG_MINI4_9=72;		// doll3
	// Mini5
	private static final int IMG_MINI5_0=20;		// person
	private static final int IMG_MINI5_1=21;		// frame
	private static final int IMG_MINI5_2=27;		// 眼睛右
	private static final int IMG_MINI5_3=28;		// 眼睛左
	private static final int IMG_MINI5_4=29;		// 鼻子
	private static final int IMG_MINI5_5=30;		// 嘴
	private static final int IMG_MINI5_6=31;		// 脸颊
	private static final int IMG_MINI5_7=32;		// 人
	private static final int IMG_MINI5_8=33;		// 牙
	private static final int IMG_MINI5_9=34;		// 牙刷
	
	/**
	 * These ids run from 22 to 26, between IMG_MINI5_1 (21) and IMG_MINI5_2 (27), so the constant
	 * suffix does not follow id order.
	 */
	private static final int IMG_MINI5_10=22;		// 补丁1
	private static final int IMG_MINI5_11=23;		// 补丁2
	private static final int IMG_MINI5_12=24;		// 补丁3
	private static final int IMG_MINI5_13=25;		// 眼皮
	private static final int IMG_MINI5_14=26;		// 上嘴唇

	// Mini6
	private final static int IMG_MINI6_0=120;
	private final static int IMG_MINI6_1=121;
	private final static int IMG_MINI6_2=123;	// 魔法棒
	private final static int IMG_MINI6_3=124;	// 十字架
	private final static int IMG_MINI6_4=125;	// 按钮组
	private final static int IMG_MINI6_5=126;	// 教徒
	private final static int IMG_MINI6_6=127;	// 姓名牌
	private final static int IMG_MINI6_7=128;	// 蜂蜜
	private final static int IMG_MINI6_8=129;	// DES
	private final static int IMG_MINI6_9=130;
	// 首饰
	private final static int IMG_MINI6_10=122;
	/**
	 * Unlike the rest of Mini6 in the 120s, these three ids sit at 55, 56 and 60.
	 */
	private final static int IMG_MINI6_11=55;
	private final static int IMG_MINI6_12=56;
	private final static int IMG_MINI6_13=60;
	
	// Mini7
	private final static int IMG_MINI7_0=35;
	private final static int IMG_MINI7_1=36;
	private final static int IMG_MINI7_2=37;
	private final static int IMG_MINI7_3=38;
	private final static int IMG_MINI7_4=39;
	private final static int IMG_MINI7_5=40;
	private final static int IMG_MINI7_6=41;
	// Mini8
	private static final int IMG_MINI8_0=154;	// 长舌蛙
	private static final int IMG_MINI8_1=155;	// 飞盘
	private static final int IMG_MINI8_2=156;		// 新蛙(包括踩踏)
	private static final int IMG_MINI8_3=157;	// 死青蛙
	private static final int IMG_MINI8_4=158;	// 金币
	private static final int IMG_MINI8_5=159;
	// Mini9
	private static final int IMG_MINI9_0=101;	// 月亮
	private static final int IMG_MINI9_1=102;	// 口水
	private static final int IMG_MINI9_2=103;	// 猴子
	private static final int IMG_MINI9_3=104;	// 滴水
	private static final int IMG_MINI9_4=105;	// 口水2
	private static final int IMG_MINI9_5=106;	// 口水3
	private static final int IMG_MINI9_6=107;	// 口水4
	// Mini10
	private static final int IMG_MINI10_0=175;	// 失足
	private static final int IMG_MINI10_1=176;	// frame
	private static final int IMG_MINI10_2=177;	// 失足
	private static final int IMG_MINI10_3=178;	// frame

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

	/// 蛇
	/* SNAKE */
    /**
     * snake[0] is driven only through bMove, init, move and sec, and snake[1] only through bMove1,
     * init1, move1 and sec1. Don't mix the two sets.
     */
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



	/// Optionのカーソル
	private static int nOptionCorsur;			// Option选项光标
	//Image상 라이프 갯수에 대한 Offset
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
	/// true:有Clip		false:無Clip
 //////////// 切切樂 裁撕效果 ////////////
	//클립영역 지정여부 설정
	private static boolean bClipRect;
	
	private static int timercnt = 0;
	
	/// 難易度  1:easy  2:hard
	// level
	//--------------------------------------------------------------
 /**
 * 關卡難度
 */
	/** ---------------------------------------------------------------------
	 * 第幾關
	 * ----------------------------------------------------------------------*/
    //-----------미니 게임 공용-----------------------------------
	static int level;							// 记录小游戏的难度等级
	boolean bFirstRun = true;
	
	/// 操作します対象を選別
 //////////// 物件索引
	/** ---------------------------------------------------------------------
	 * 主角物件索引
	 * ----------------------------------------------------------------------*/
	// mini game object index
	private static int nIndex;
	private static int nIndex2;
	// correct count
	private static int nCorCnt;
	// correct limit
	private static int nCorLtd;

	// 10.
	/**
	 * Indexed by nBossStage. fnInitStateStory fills only slots 0 and 1.
	 */
	private static int[] nMapPointX = new int[5];
	private static int[] nMapPointY = new int[5];
 //?? 切切樂 地圖點閃爍開關
	private static boolean[] bMapPoint = new boolean[5];
	private static int nPopup_OptionCorsur; 
	
	// 11.
	// minigame swing
	// 摇摆开始、结束坐标
//---------------------------  切切樂 開始動作  ----------------------------------
 //?? 左搖 觸發
	private static boolean moveSwingFL;
	private static boolean moveSwingBL;
	/// ブランコが揺れるフラグ
 //?? 右搖 觸發
	private static boolean moveSwingFR;
	private static boolean moveSwingBR;
 //?? 左繩駐點 x,y 累加起點
	private static int xStartL;
	private static int yStartL;
	/// ブランコの左の終点を格納
	private static int xEndL;
	private static int yEndL;
	/// ブランコの右の始点を格納
 //?? 右繩駐點 x,y 累加起點
	private static int xStartR;
	private static int yStartR;
	/// ブランコの右の終点を格納
	private static int xEndR;
	private static int yEndR;
 //?? 左右繩駐點終點值
	private static int xFinalL;
	private static int yFinalL;
	private static int xFinalR;
	private static int yFinalR;
	//for mini trap
	private static int xTree;
	private static int yTree;
	private static int xCane;
	private static int yCane;
	
	/// ブランコの難易度
	private static int levelSwing;
 //?? 切切樂 開始搖動
	private static boolean bSwing;  // need swing
	
	// 12.
	private static int levelTrap;
	/// トラップの成功フラグ
	// minigame trap
//---------------------------  切切樂 結束動作  ----------------------------------
//---------------------------  連連樂 開始動作  ----------------------------------
 //?? 切切樂 小雞判斷
	private static boolean trapSucFlag;
	private static int delayTrap;
 //?? 切切樂 小雞x軸駐點
	private static int xJi;
 //?? 切切樂 小雞y軸駐點
	private static int yJi;
 //?? 切切樂 小雞影格
	private static int curFrameJi;
	private static int xGrass;
	private static int yGrass;
	private static int xFloorTrap;
	private static int yFloorTrap;
	/// トラップの位置
	private static int xTrap;
 //?? 捕雞網 y 軸駐點
	private static int yTrap;
 //?? 捕雞網
	private static int curFrameTrap;
	private static int xLineTrap;
 //?? 繩子 y軸駐點
	private static int yLineTrap;
 //?? 繩子 條件
	private static boolean showLineFlag;
	
	// 13.
	// 魔术机关的步长
	private static final int STEPLTD_STEAM = 12;
	// minigame steam
//---------------------------  連連樂 結束動作  ----------------------------------
//---------------------------  蒸蒸樂 開始動作  ----------------------------------
 //?? 鍋蓋
	private static int nStepSteam;
 //?? 煙霧實際步驟
	private static int nEffectStepSteam;
	/// スチームエンジンキーを押した回数
 //?? 按鍵次數
	private static int nKeyPNumSteam;
	
	private static int xButton;
	private static int yButton;
 //?? 動畫刷新時間
	private static int curFrameB;

	boolean showButtonFlag;

	// minigame blowgun
	//for mini blow gun
	private static int xBranch;
	private static int yBranch;			
	// minigame anole
	private static int xFly;
	private static int yFly;

	private static final int DIR_SHE_UP = 0;
	private static final int DIR_SHE_MIDDLE = 1;
	private static final int DIR_SHE_DOWN = 2;
	///　アリクイの最後の鼻の縮み
	//snake method 的 dir
	private static int dirShe;

	private static final int POS_FLY_UP = 0;
	private static final int POS_FLY_MIDDLE = 1;
	private static final int POS_FLY_DOWN = 2;
	private static int posFly;
	
	// 15.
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
	/**
	 * Entries step by -36 pixels. xArray1 has 6 entries and xArray2 has 8, matching countEtcParrot
	 * for levels 1 and 2.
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

	/// オウムゲームの成功・失敗の判定
	private static boolean chkSucParrotFlag; // back to illustrate parrots pulling success
	private static int nParrotCnt;
	
	//minigame banana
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
    /**
     * Counts edge wraps of the head. Only its parity is read.
     */
	private static int nOutLtd;
	private static int nTailOutLtd;
	/* MOON */
	private static int tailLenMoon;
 //?? 延遲
	/** ---------------------------------------------------------------------
	 * 計數器
	 * ----------------------------------------------------------------------*/
	private static int delay;
	private static boolean catchMoon;		

	/* SWAMP */
	private static int xSwampUp;
	private static int ySwampUp;
	private static int xSwampDown;
	/** ---------------------------------------------------------------------
	 * 陷阱移動的上下限
	 * ----------------------------------------------------------------------*/
	private static int ySwampDown;
	private static int lineLenSwamp;
	/// 沼のページで加速フラグ
	/** ---------------------------------------------------------------------
	 * 是否加速
	 * ----------------------------------------------------------------------*/
	private static boolean bAddSpeed;

	// 17.
	/* DANCE */
	/** ---------------------------------------------------------------------
	 * 存放舞步陣列
	 * ----------------------------------------------------------------------*/
	private static int nDanceCnt;
	/// アップール ダンス ゲーム 押すキー数制限
	private static int nDanceLtd;
	private static int[] nDanceNum;
	private static int nDanceIndex;
	/** ---------------------------------------------------------------------
	 * 正確舞步次數
	 * ----------------------------------------------------------------------*/
	private static int nDanceCorCnt;
	/// ゴクラクチョウがだんすすフラグ
	/** ---------------------------------------------------------------------
	 * 允許舞步
	 * ----------------------------------------------------------------------*/
	private static boolean bDance;
	/// ゼブラゲーム正しくを押すボタン数
	/** ---------------------------------------------------------------------
	 * 正確按鍵計數
	 * ----------------------------------------------------------------------*/
	private static int nCorKeyCnt;
	/// ゼブラゲーム最後を押すキー
	private static int nLastKey;
	/* ZEBRA */
	/** ---------------------------------------------------------------------
	 * 判斷正確按鍵次數
	 * ----------------------------------------------------------------------*/
	private static int nCompare;
	/** ---------------------------------------------------------------------
	 * 斑馬開始移動
	 * ----------------------------------------------------------------------*/
	private static boolean bMoveZebra;
	
	// 18.
	/* OSTRICH */
	/** ---------------------------------------------------------------------
	 * 地板移動位置
	 * ----------------------------------------------------------------------*/
	private static int[] xFloorOstrich = new int[2];
	private static int yFloorOstrich;
	
	// 19.
	/** ---------------------------------------------------------------------
	 * 哪個種類障礙物
	 * ----------------------------------------------------------------------*/
	private static int nBarrierType;
	private static final int BRANCH = 0;
	private static final int BRUSHWOOD = 1;
	/**
	 * Barriers start at x=176 and are spaced 160 apart.
	 */
	/** ---------------------------------------------------------------------
	 * 障礙物初始位置
	 * ----------------------------------------------------------------------*/
	private static int[] nBarrierX = {176,336,496,656,816,976,1136,1296};
	
	// 20.
	/* SHREWMOUSE */
	// shrewmouse
	// shrewmouse count for active
	private static int nShrewmouseCnt;
	// < rideau
	private static int nRideauInd;
	// < star
	private static int nStarInd;
	// hide or come out
	private static int nDelayShrew;
	private static int nStartShrew;
	
	// 21.
	/* SHREWMOUSE */
	private static int[] nRand;
	// random rideau shrew
	private static boolean[] bRand;
	/* JAVELIN */
	// javelin
	private static int nSpeedJavelin;
	private static int nRandJavelin;
	private static boolean bAardwolf;

	// 22.
	/* LION */
	// lionhowl
	private static int nLionetFrameDir;

	// 23.
	/* PELOTA */
	private static boolean bOncePelota;
	/* PELOTA */
	private static int nTempPelotaX;

	/* GIRAFFE */
	private static boolean bGiraffe;

	// 24.
	/* BRERSISTER */
	private static int nSuccessNum;
	/// 位置決め
	/* GIRAFFE */
	/* BROTHER_HER */
	private static int nBrerStep;
	
	/// 选择出类型的成员
	private static int nChange;		// 技能名称转换
	private static boolean bChangeObj;
	private static boolean bChangeObjIcon;
	
	//26.
//---------------------------  蒸蒸樂 結束動作  ----------------------------------
//---------------------------  閃閃樂 開始動作  ----------------------------------
 //?? 車子 x 軸駐點 
	private static int nFloorXTraffic;	
 //?? 號誌燈 y 軸駐點 
	private static int[] nFloorYTraffic;		
 //?? 車子出現累計器
    //-----------고기 블록 관련------------------------------------
	private static int nBlockCnt;
 //?? 車子出現最大數值
	private static int nBlockMax;
	private static int nBlockInterval;
 //?? 號誌累計器
    //-----------프라이팬&수세미 관련------------------------------
	private static int nFAndSCnt;			// 成功和失败的计数
 //?? 號誌最大數值
	private static int nFAndSMax;
	private static int nFAndSInterval;
 //?? 爆炸image 堆疊第一值存放點
	private static int nExplodeInd;			// 车的爆炸标志
	
//------------------------------------Frame Move-------------------------------------------------//
	int nFrame;								
	/// ユーザーがダンスの時にポタンを押す時
	/** ---------------------------------------------------------------------
	 * 鍵盤事件計數
	 * ----------------------------------------------------------------------*/
	int nKeyCnt;							// 按键计数器

	// 选人模式文字布局
	static final int GLT = 20;
	static final int GHT = 17;
	static final int GHB = 65;
	static final int GHV = 3;

	//过场动画的文字处理
	 //story
 //?? 劇情動畫對話內容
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
 //?? 結尾文字位置
	int nEndTextX;
	int nEndTextY;

	/// 台詞の行の偶奇
	int nDialogNum;		// 对白页数
 //?? 對話列數上限
	int nDialogRowLtd;	// 一页中的行数
	/// 台詞の行数
 //?? 目前對話列與欄
	int nDialogRow;
	/// 台詞の列数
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
	/// 台詞行う時  true:台詞を表示中	false:いない
 //?? 是否顯示對話
	boolean bShowDialog;
	// figure
	int xWennie;					// 温妮的x坐标
	int yWennie;					// 温妮的y坐标
	int xEtc;
	int yEtc;
	// move figure
	int moveDelay;
	boolean moveFalg;

	int nArrowL_Y = 90;					
	int nArrowR_Y = 90;					

	// 小游戏名字
	String[] gameName = new String[50];

	// 图像
 //?? 重繪背景
	private static boolean showBgFlag;	// 温妮进烟雾时将第7步的背景画成黑的
	
	// 魔术机关按键提示动画
	// Flash
	int xFlash;
	int yFlash;
 //?? 閃爍特效影格
	int curFrameFlash;
	boolean showFlashFlag;
	int showFlashDir;

	private static int curFrameBulb;
	
	/* DANCE */
	private static int xRoll =  17;
	/**
	 * Static initializers run only once, so fnInitStateDance sets these again for each new round.
	 */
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
		sGameState = GS_INTRO;// 定义开始状态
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
		for (int i = 0; i < MAX_OBJECT; i++) {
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
	 * drawType:输出方式（1为中心对齐，0为左对齐） boolean skipLeadingBlanks:跳过行首的空格和'|'
	 * 返回值：最后一行之后的y坐标
	 ******************************************************************************/
	private int drawTextSimple(String text, 
								int originX, int originY,
								int regionWidth,
								int interval,
								int drawType, 
								boolean skipLeadingBlanks) {

		int sourceLen = text.length();
		int startIndex = 0;
		int i = 0;
		int flag = 0;

		int drawX = 0;
		int drawY = originY;
		int anch = 0;

		if (drawType == TEXT_LEFT_DRAW) {
			drawX = originX;
			// The other branches anchor at HCENTER, so there drawX is the middle of the region.
			anch = Graphics.TOP | Graphics.LEFT;
		} else if (drawType == TEXT_CENTER_DRAW) {
			drawX = originX + regionWidth / 2;
			anch = Graphics.TOP | Graphics.HCENTER;
		} else {
			drawX = originX + regionWidth / 2;
			anch = Graphics.TOP | Graphics.HCENTER;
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
								g.drawString("-", drawX+ font.stringWidth(text.substring(startIndex, i)) / (drawType == TEXT_LEFT_DRAW ? 1 : 2), drawY, anch);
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

				if (skipLeadingBlanks) {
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

		// AVK_UNDEFINED means "no key". A new press wins over a held key, and a held key wins over a
		// release, so each frame handles only one of them.
		if (uKeyCode != AVK_UNDEFINED) {
			// 有新的按键输入
			if (sGameState != G_POPUP && sGameState != G_PAUSE) {
				if (nMiniSubState == 3 || nMiniSubState == 2) {
					// -6，定义弹出菜单按键状态
					if (uKeyCode == KEY_SOFTKEY1) {
						sBeforeState = sGameState;
						popup = false;
						sGameState = G_POPUP;
						fnLoadGameImg(sGameState);

						nPopupIndex = 0;
						nPopupSubState = 0;

						// Returning here skips the reset below, so uKeyCode stays -6 and the next
						// frame hands it to fnKeyProcessRun with sGameState already 100, where the
						// popup check no longer applies.
						return;
					} 
					// -7，定义小游戏的暂停状态
					else if (uKeyCode == KEY_SOFTKEY2) {
						// Unlike -6 this falls through, so fnKeyProcessRun gets the -7 in the same
						// frame with sGameState already 103.
						sBeforeState = sGameState;
						sGameState = G_PAUSE;
						nPauseCnt = 1;
					}
				}
			}
			// 小游戏的暂停和非暂停状态
			fnKeyProcessRun(uKeyCode);

			uKeyCode = AVK_UNDEFINED;

		} 
		// 按键不释放的状态
		else if (bKeyPressed) {
			fnLongKeyProcess(uPressedKeyCode);
		} 
		// 按键释放的状态
		else if (uPressedKeyCode != AVK_UNDEFINED) {
			fnKeyReleaseRun();
			uPressedKeyCode = AVK_UNDEFINED;
		}
	}

	// 小游戏子状态的流程处理
 	private void fnProcess(){
	
		fnGameMain();
		
		if( nMiniSubState == 1 ){
			// The intro name shows for 10 frames, moves to substate 2, and then to 3 on the next
			// frame.
			if( nStatusCnt == 10 ){
				nMiniSubState = 2;
			}
		}
		else if( nMiniSubState == 2 ){
			nMiniSubState = 3;
		}
		else if( nMiniSubState == 5 || nMiniSubState == 6 ){
			// The result is set on the first frame of substate 5 or 6. At frame 10 the counter is
			// reset, so substate 7 or 8 restarts from step 0.
			if( nStatusCnt == 0 ){
				fnSetMiniResult();
			}
			if( nStatusCnt == 10 ){
				nStatusCnt = 0;
				if( nMiniSubState == 5 ){
					nMiniSubState = 7;
				}
				else if( nMiniSubState == 6 ){
					nMiniSubState = 8; 
				}
			}
		}
		else if( nMiniSubState == 7||nMiniSubState == 8){
			//  挑战成功/失败时的处理
			//  STEP 1
			if( nStatusCnt == 0 ){
				fnSetMiniResult();
			}
			//  STEP 2
			else if( nStatusCnt == 1 ){
				if( nMiniSubState == 7 ){
				}
				else if( nMiniSubState == 8 ){}
			}
			//  STEP 3
			else if( nStatusCnt == 19 ){
				// Step 3 runs at frame 19. With no lives left, a failure ends the game before any
				// next game is chosen.
				if( nMiniSubState == 7 ){
					
				}
				else if( nMiniSubState == 8){
					// 生命为0时进入游戏结束
					if( nLifeCnt == 0 ){
						// sBeforeState must be saved before sGameState is overwritten, so that the
						// old state's images are freed and the game-over images are loaded.
						sBeforeState = sGameState;
						nMiniSubState = 0;
						sGameState = G_GAMEOVER;
						fnFreeGameImg( sBeforeState );
						fnLoadGameImg( sGameState );
						return;
					}
				}
				if( !bGameBox ){
					int mindiId = fnGetNewMiniGame(1); 						
					if( bMiniBoss ){
						// In boss mode the new game is unlocked if it was still closed, its level
						// rises by one, and it becomes nMiniPart.
						nBoxRectIndex = fnGetRectIndex( mindiId );
						// Mini-game ids run from 1000 to 2900 in steps of 100, so (id-1000)/100
						// maps an id to its slot in the per-game arrays. For example, 2400 maps to
						// slot 14.
						if( nMiniOpen[(mindiId-1000)/100] == 0 ){
							nMiniOpen[(mindiId-1000)/100] = 1;
						}
						if( bMiniBoss ){
							nMiniPartLevel[(mindiId-1000)/100]++;
							nMiniPart = mindiId;
						}
						return;
					}else{
						fnSetGameState(G_STAGE);
					}
				}
				else{
					// A round started from the game box returns to the stage screen (12) and
					// raises the current game's level, which is found from sGameState.
					nMiniSubState = 0;
					nMiniPartLevel[(sGameState-1000)/100]++;
					nMiniLevel++;
					fnSetGameState(G_STAGE);
					return;
				}
			}
		}
	}

	// 绘制
	private void fnRepaint(){	
		fnDrawMain(sGameState);		
		if (sGameState != G_POPUP && nMiniSubState != 0) {
			fnDrawInterface();
			if (nMiniSubState == 1) {
				fnDrawMiniName();
			} else if (nMiniSubState == 7) {
				fnDrawGameSuccess();
				if (!bGameBox) {
					// The boss round starts once the played level count passes the stage limit by
					// one.
					if (nMiniLevel == nStageLtd + 1) {
						bMiniBoss = true;
					}
					// This runs once nStatusCnt passes 17. fnRun calls fnProcess before fnRepaint,
					// so at count 18 the boss transition fires here, one frame before fnProcess
					// reaches its step at 19.
					if (nStatusCnt > 17) {
						if (bMiniBoss) {
							nBossStage++;
							// The second boss stage leads to the ending (14) and sets b2TimesFlag.
							// Any other boss stage goes to the congratulation screen (8000).
							if (nBossStage == 2) {
								b2TimesFlag = true;
								fnSetGameState(G_END);
							} else {
								fnSetGameState(G_CONGRATULATION);
							}
						}
					}
				}
			} else if (nMiniSubState == 8) {
				fnDrawGameFail();
				if (!bGameBox) {
					if (nMiniLevel == nStageLtd + 1) {
						bMiniBoss = true;
					}
					if (nStatusCnt > 17) {
						if (bMiniBoss) {
							nBossStage++;
							if (nBossStage == 2) {
								b2TimesFlag = true;
								if (nLifeCnt == 0) {
									sBeforeState = sGameState;
									nMiniSubState = 0;
									sGameState = G_GAMEOVER;
									fnFreeGameImg(sBeforeState);
									fnLoadGameImg(sGameState);
									return;
								} else {
									fnSetGameState(G_END);
								}
							} else {
								if (nLifeCnt == 0) {
									sBeforeState = sGameState;
									nMiniSubState = 0;
									sGameState = G_GAMEOVER;
									fnFreeGameImg(sBeforeState);
									fnLoadGameImg(sGameState);
									return;
								}

								fnSetGameState(G_CONGRATULATION);
							}
						}
					}
				}
			}
			if (showBgFlag) {
				g.setColor(0xe67b00);
				// The frame leaves a 4px margin on each side and starts 16px from the top.
				g.drawRect(4, 16, LCD_WIDTH - 8, LCD_HEIGHT - 53);
				fnDrawBoneGame();
			}
		}
	}

	private void fnRun(){
		// Every existing object starts the frame with bRecovery cleared, whether or not it is
		// active.
		for( int i = 0; i < MAX_OBJECT; i++ ){
			if( sObject[i] != null ){
				if( sObject[i].bActive ){
					sObject[i].bRecovery = false;
				}
				else if( sObject[i].bRecovery ){
					sObject[i].bRecovery = false;
				}
			}
		}
		fnKeyProcess();
		
		// 处理
		fnProcess();
		// 绘制
		fnRepaint();
		// The counter is held while the popup (100) is open, so every frame-timed step pauses with
		// it.
		if( sGameState != G_POPUP ){
			nStatusCnt++;
		}
	}

	private void fnInitGame() {
		nLoadingFlag = 0;
		nStatusCnt = 0;
		// A new game starts with three lives. The game ends when nLifeCnt reaches 0 on a failed
		// round.
		nLifeCnt = 3;
		nMiniPart = 0;
		nMiniLevel = 0;
		level = 1;
		nMenuNowCursor = 0;
		nLeftTime = 15;
		nClipTime = 15;
		b2TimesFlag = false;
		nBossStage = 0;
		nStageLtd = 0;
		nStageSucessful = 0;
		nStageSucLtd = 0;
		bGameBox = false;

		fnResetMiniGameData();

		// Slot k holds the id 1000 + 100*k, the same id-to-slot rule used elsewhere in this class.
		nMiniBoxNum[0] = 1000;	// swing
		nMiniBoxNum[1] = 1100;	// trap
		nMiniBoxNum[2] = 1200;	// parrot
		nMiniBoxNum[3] = 1300;	// blowgun
		nMiniBoxNum[4] = 1400;	// anole
		nMiniBoxNum[5] = 1500;	// dance
		nMiniBoxNum[6] = 1600;
		nMiniBoxNum[7] = 1700;	// snake
		nMiniBoxNum[8] = 1800;	// moon
		nMiniBoxNum[9] = 1900;	// swamp
		nMiniBoxNum[10] = 2000;	// steam
		nMiniBoxNum[11] = 2100;	// zebra
		nMiniBoxNum[12] = 2200;	// ostrich
		nMiniBoxNum[13] = 2300;	// shrew
		nMiniBoxNum[14] = 2400;	// javelin
		nMiniBoxNum[15] = 2500;	// lionhowl
		nMiniBoxNum[16] = 2600;	// pelota
		nMiniBoxNum[17] = 2700;	// giraffe
		nMiniBoxNum[18] = 2800;
		nMiniBoxNum[19] = 2900;	// traffic

		nMiniSortNum[0] = 1000;
		nMiniSortNum[1] = 1100;
		nMiniSortNum[2] = 1200;
		nMiniSortNum[3] = 1300;
		nMiniSortNum[4] = 1400;
		nMiniSortNum[5] = 1500;
		nMiniSortNum[6] = 1600;
		nMiniSortNum[7] = 1700;
		nMiniSortNum[8] = 1800;
		nMiniSortNum[9] = 1900;
		nMiniSortNum[10] = 2000;
		nMiniSortNum[11] = 2100;
		nMiniSortNum[12] = 2200;
		nMiniSortNum[13] = 2300;
		nMiniSortNum[14] = 2400;
		nMiniSortNum[15] = 2500;
		nMiniSortNum[16] = 2600;
		nMiniSortNum[17] = 2700;
		nMiniSortNum[18] = 2800;
		nMiniSortNum[19] = 2900;

		nMiniSortCnt = 50;
	}

	private void fnDrawObject(){
		for( int i = 0; i < MAX_OBJECT; i++ ){
			if( sObject[i].bActive ){
				switch( sObject[i].nDrawType ){
				case 0:
					// Object names are offset by the current game state, so nName - sGameState
					// gives a base into that game's image list. For example, nName 2403 in state
					// 2400 with nImgIndex 1 draws pImgs[4].
					fnDrawImage( sImg.pImgs[sObject[i].nName - sGameState + sObject[i].nImgIndex],
							sObject[i].nX, sObject[i].nY, 0 );
					break;
				case 1:
					switch( sGameState ){
					case( G_JAVELIN ):
						switch( sObject[i].nName - sGameState + sObject[i].nImgIndex ){
						case( 0 ):
							// Javelin object 0 is drawn only 23 rows tall once its nY passes 59,
							// which cuts off the lower part of its frame.
							if( sObject[0].nY > 59 ){
								IJI_DrawBitBlt( sImg.pImgs[sObject[0].nName - sGameState + sObject[0].nImgIndex],
										sObject[0].nWcnt*sObject[0].nW, sObject[0].nHcnt*sObject[0].nH,
										sObject[0].nW, 23,
										sObject[0].nX, sObject[0].nY );
							}
							else{
								IJI_DrawBitBlt( sImg.pImgs[sObject[0].nName - sGameState + sObject[0].nImgIndex],
										sObject[0].nWcnt*sObject[0].nW, sObject[0].nHcnt*sObject[0].nH,
										sObject[0].nW, sObject[0].nH,
										sObject[0].nX, sObject[0].nY );
							}
							break;
						default:
							IJI_DrawBitBlt( sImg.pImgs[sObject[i].nName - sGameState + sObject[i].nImgIndex],
									sObject[i].nWcnt*sObject[i].nW, sObject[i].nHcnt*sObject[i].nH,
									sObject[i].nW, sObject[i].nH,
									sObject[i].nX, sObject[i].nY );
							break;
						}
						if( bClipRect ) {
							fnClipRect();
						}
						break;
					default:
						IJI_DrawBitBlt( sImg.pImgs[sObject[i].nName - sGameState + sObject[i].nImgIndex],
								sObject[i].nWcnt*sObject[i].nW, sObject[i].nHcnt*sObject[i].nH,
								sObject[i].nW, sObject[i].nH,
								sObject[i].nX, sObject[i].nY );
						break;
					}
					break;
				case 2:
					IJI_DrawBitBlt( sImg.pImgs[sObject[i].nName - sGameState + sObject[i].nImgIndex],
							sObject[i].nSrcX, sObject[i].nSrcY,
							sObject[i].nW, sObject[i].nH,
							sObject[i].nX, sObject[i].nY );
					break;
				default:
					break;
				}
			}
		}
	}

	private void fnDrawMain( int nGameState ){
		// Drawing is layered in three passes. First the base screen, then the stage, game-over or
		// congratulation overlay, then the clip, then the popup, pause or mini-game layer.
		switch( nGameState ){
		case( G_GAMESTART ):
		case( G_GAMEBOX_MENU ):
		case( GS_GAMEEND ):
			fnDrawMenuMain_Subs();
			fnDrawObject();
			break;
		case( G_OPTION ):				// 选项
			fnDrawMenuMain_SubsBg();
			fnDrawOption();
			break;
		case( G_MANUAL ):				// 帮助
			fnDrawMenuMain_SubsBg();
			fnDrawManual();
			break;
		case( G_ABOUT ):				// 关于
			fnDrawAbout();
			break;
		case( G_GAMEBOX ):
			fnDrawBg();
			fnDrawGameBox();
			fnDrawBoldText( "返回", LCD_WIDTH-40, LCD_HEIGHT-20, 0,0xffffffff );
			break;
		case( G_ANIM ):				// 动画
			fnDrawAnim();
			break;
		case( G_STORY ):				// 游戏的剧情
			fnDrawStory();
			break;
		case( G_END ):				// 游戏结局
			fnDrawEnd();
			break;
		case( GS_INTRO ):			// 片头
			fnDrawIntro();
			break;
		case( G_NOTICE ):			// 品牌
			fnDrawListen2();
			break;
		case( G_MENU ):			// 主菜单
			fnDrawMenuMain();
			break;
		case( G_LOGO ):
			fnDrawGold();
			break;
		default:
			break;
		}
		// When showBgFlag is set, the background is drawn after the base screen, so it covers that
		// first layer.
		if( showBgFlag ){
			fnDrawBg();
		}
		switch( nGameState ){
		case( G_STAGE ):				// 游戏的挑战详情
			fnDrawStage();
			break;
		case( G_GAMEOVER ):			// 游戏结束
			fnDrawGameOver();
			break;
		case( G_CONGRATULATION ):			// 恭喜
			fnDrawObject();
			fnDrawCongratulation();
			break;
		default:
			break;
		}
		if( bClipRect ) {
			fnClipRect();
		}
		switch( nGameState ){
		case( G_POPUP ):			// 弹出Popup
			fnDrawPopup();
			break;
		case( G_PAUSE ):			// 暂停
			fnDrawPause();
			break;
		case( G_SWING ):				// MINI: Swing
			fnDrawMiniSwing();
			fnDrawObject();
			break;
		case( G_TRAP ):				// MINI: Trap
			fnDrawMiniTrap();
			fnDrawObject();
			break;
		case( G_PARROT ):				// MINI: Parrot
			// Some games draw their objects before the scene and some after, which decides whether
			// the objects appear under or over the game's own drawing.
			fnDrawObject();
			fnDrawMiniParrot();
			break;
		case( G_BLOWGUN ):				// MINI: Blowgun
			fnDrawMiniBlowgun();
			fnDrawObject();
			fnDrawFlash();
			break;
		case( G_ANOLE ):				// MINI: Anole
			fnDrawMiniAnole();
			fnDrawObject();
			break;
		case( G_DANCE ):				// MINI: Dance
			fnDrawObject();
			fnDrawMiniDance();
			break;
		case( G_BANANA ):
			fnDrawObject();
			break;
		case( G_SNAKE ):				// MINI: Snake
			fnDrawMiniSnake();
			fnDrawObject();
			break;
		case( G_MOON ):				// MINI: Moon
			fnDrawMiniMoon();
			fnDrawObject();
			break;
		case( G_SWAMP ):				// MINI: Swamp
			fnDrawMiniSwampPatternUp();
			fnDrawMiniSwampBankUp();
			fnDrawObject();
			fnDrawMiniSwampPatternDown();
			fnDrawMiniSwampBankDown();
			break;
		case( G_STEAM ):				// MINI: Steam
			fnDrawMiniSteam();
			fnDrawObject();
			break;
		case( G_ZEBRA ):				// MINI: Zebra
			fnDrawMiniZebra();
			fnDrawObject();
			break;
		case( G_OSTRICH ):				// MINI: Ostrich
			fnDrawMiniOstrich();
			fnDrawObject();
			break;
		case( G_SHREWMOUSE ):				// MINI: Shrewmouse 
			fnDrawObject();
			fnDrawMiniShrewmouse();
			break;
		case( G_JAVELIN ):				// MINI: Javelin
			fnDrawObject();
			fnDrawMiniJavelin();
			break;
		case( G_LIONHOWL ):				// MINI: Lionhowl
			fnDrawObject();
			fnDrawMiniLionHowl();
			break;
		case( G_PELOTA ):				// MINI: Pelota
			fnDrawMiniPelota();
			fnDrawObject();
			break;
		case( G_GIRAFFE ):				// MINI: Giraffe
			fnDrawObject();
			fnDrawMiniGiraffe();
			break;
		case( G_BRERSISTER ):
			fnDrawObject();
			break;
		case( G_TRAFFIC ):				// MINI: Traffic
			fnDrawMiniTraffic();
			fnDrawObject();
			fnDrawMiniTrafficAdd();
			break;
		default:
			break;
		}
	}

	//  片头.
	private void fnDrawIntro(){
		g.setColor(0x00ffffff);
		// These coordinates assume a fixed 176x208 screen, with the image centred at its middle
		// (88,104).
		g.fillRect(0, 0, 176, 208);
		g.drawImage(imgIntro, 88, 104, Graphics.HCENTER | Graphics.VCENTER);
	}
	//  品牌
	private void fnDrawListen2()
	{
		g.setColor(0xffffffff);
		g.fillRect(0, 0, 176, 208);
		g.drawImage(sImg.logo_60, 88, 104, Graphics.HCENTER | Graphics.VCENTER);
	}

	private void fnDrawGold()
	{
		g.setColor(0xffffffff);
		g.fillRect(0, 0, 176, 208);
		g.drawImage(sImg.gold, 88, 104, Graphics.HCENTER | Graphics.VCENTER);
	}
	//  主选单
	private void fnDrawMenuMain(){
		fnDrawImage( sImg.MenuBackground, 0, 0, Graphics.TOP | Graphics.LEFT );
		fnDrawMenuList();
		IJI_Draw( sImg.MenuArrowL, 20, LCD_HEIGHT-26 );
		IJI_Draw( sImg.MenuArrowR, 143, LCD_HEIGHT-26 );
	}

	//  主选单 子菜单(文本)选单背景
	private void fnDrawMenuMain_SubsBg(){
		fnDrawImage( sImg.MenuTextBg, 0, 0, Graphics.TOP | Graphics.LEFT );
		fnDrawBoldText( "返回", LCD_WIDTH-40, LCD_HEIGHT-20, 0,0xffffffff );
	}

	//  主选单 子菜单(文本)
	private void fnDrawMenuMain_Subs(){
		fnDrawImage( sImg.MenuBackground, 0, 0, Graphics.TOP | Graphics.LEFT );
		switch( sGameState ){
		case( G_GAMESTART ):
		case( G_GAMEBOX_MENU ):
			fnDrawGameStart();
			fnDrawBoldText( "返回", LCD_WIDTH-40, LCD_HEIGHT-20, 0,0xffff0000 );
			break;
		default:
			break;
		}
	}

	//  选项
	private void fnDrawOption(){
		// x centres the 50px-wide label. With a width of 176, x is 63. Each cursor step moves both
		// arrows 73px to the right.
		int x = (LCD_WIDTH-50)>>1;
		int y = (LCD_HEIGHT-FONT_HEIGHT*2-50)>>1;

		IJI_DrawBitBlt( sImg.MenuSound, 0, 0, 50, sImg.MenuSound.getHeight(), x, y );
		IJI_DrawBitBlt( sImg.MenuSound, 52, 0, 26, sImg.MenuSound.getHeight(), x-25, y+36 );
		IJI_DrawBitBlt( sImg.MenuSound, 78, 0, 26, sImg.MenuSound.getHeight(), x+48, y+36 );
		IJI_Draw( sImg.ArrowL, x-44+nOptionCorsur*73, y+40 );
		IJI_Draw( sImg.ArrowR, x+6+nOptionCorsur*73, y+40 );
	}
	
	//  选项(弹出)
	private void fnDrawPopupOption(){
		int x = (LCD_WIDTH-50)>>1;
		int y = (LCD_HEIGHT-FONT_HEIGHT*2-60)>>1;

		IJI_DrawBitBlt( sImg.MenuSound, 0, 0, 50, sImg.MenuSound.getHeight(), x, y );
		IJI_DrawBitBlt( sImg.MenuSound, 52, 0, 26, sImg.MenuSound.getHeight(), x-25, y+36 );
		IJI_DrawBitBlt( sImg.MenuSound, 78, 0, 26, sImg.MenuSound.getHeight(), x+48, y+36 );
		IJI_Draw( sImg.ArrowL, x-44+nOptionCorsur*73, y+40 );
		IJI_Draw( sImg.ArrowR, x+6+nOptionCorsur*73, y+40 );
	}

	private void fnDrawManual(){
		String manual[] = new String[20];
		manual[0] = "这是一部由几十款小";
		manual[1] = "游戏浓缩在一起的集";
		manual[2] = "合型休闲游戏，在不";
		manual[3] = "同的游戏中玩家可以";
		manual[4] = "使用上下左右方向键、";
		manual[5] = "数字键以及确定键来";
		manual[6] = "进行游戏（部分游戏";
		manual[7] = "中有提示）。";
		int offsetY = 30;
		g.setColor( 0x00ffffff );
		g.setFont( font );
		// The eight lines are drawn 20px apart, starting at 30.
		for( int i = 0; i < 8; i++ ){
			g.drawString( manual[i], 17, offsetY, Graphics.TOP | Graphics.LEFT );
			offsetY += 20;
		}
	}

	//  关于
	private void fnDrawAbout(){
		g.setColor( 0x00000000 );
		g.fillRect( 0, 0, LCD_WIDTH, LCD_HEIGHT );
		String about[] = new String[20];
		about[0] = "公司名称：";
		about[1] = "示例互动娱乐";
		about[2] = "样本软件工作室";
		about[3] = "网站：";
		about[4] = "www.studio.example";
		about[5] = "客服电话：";
		about[6] = "0000000000";
		about[7] = "客服邮箱：";
		about[8] = "service@studio.example";
		int offsetY = 35;
		g.setColor( 0x00ffffff );
		g.setFont( font );
		for( int i = 0; i < 9; i++ ){
			// Lines are centred horizontally and anchored on their baseline, 20px apart, starting
			// at 35.
			g.drawString( about[i], LCD_WIDTH>>1, offsetY, Graphics.HCENTER | Graphics.BASELINE );
			offsetY += 20;
		}
	}

	private void fnDrawPopupManual(){
		String manual[] = new String[20];
		manual[0] = "这是一部由几十款小";
		manual[1] = "游戏浓缩在一起的集";
		manual[2] = "合型休闲游戏，在不";
		manual[3] = "同的游戏中玩家可以";
		manual[4] = "使用上下左右方向键、";
		manual[5] = "数字键以及确定键来";
		manual[6] = "进行游戏（部分游戏";
		manual[7] = "中有提示）。";
		int offsetY = 18;
		g.setColor( 0x9b443b );
		g.setFont( font );
		for( int i = 0; i < 8; i++ ){
			g.drawString( manual[i], 16, offsetY, Graphics.TOP | Graphics.LEFT );
			offsetY += 20;
		}
	}

	//  挑战模式
	private void fnDrawGameStart(){
		// The difficulty image holds two rows stacked vertically, and the cursor picks the upper
		// or lower half.
		IJI_DrawBitBlt( sImg.Difficulty, 0, nMenuSubNowCursor*(sImg.Difficulty.getHeight()>>1),
				sImg.Difficulty.getWidth(), (sImg.Difficulty.getHeight()>>1),
				(LCD_WIDTH-sImg.Difficulty.getWidth())/2, LCD_HEIGHT-30 );
		// The arrows for switching difficulty are drawn only after b2TimesFlag has been set by the
		// second boss stage.
		if( b2TimesFlag ) {
			switch( nMenuSubNowCursor ){
			case( 0 ):
				IJI_Draw( sImg.MenuArrowR, 116+nMenuSubNowCursor*(sImg.MenuArrowR.getWidth()+56), LCD_HEIGHT-25 );
				break;
			case( 1 ):
				IJI_Draw( sImg.MenuArrowL, -25+nMenuSubNowCursor*(sImg.MenuArrowL.getWidth()+56), LCD_HEIGHT-25 );
				break;
			}
		}
	}

    private static final int G_GAMESTART                = 0;	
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

		int nTextWidth = fnGetFontWidth(strName, fontBOLD);

		if (bMiniBoss) {
			// With a boss, the name sits 33 px lower, below the two stage images. The -10 cancels
			// the +10 that fnDrawBoldText adds.
			fnDrawBoldText(strName, ((LCD_WIDTH - nTextWidth) / 2)-10, ((LCD_HEIGHT-19) >> 1) + 8 + 25 , 0x0, 0xffffff);
		} else {			
			fnDrawBoldText(strName, ((LCD_WIDTH - nTextWidth) / 2)-10, ((LCD_HEIGHT - FONT_HEIGHT) >> 1) - 15, 0x0, 0xffffff);
		}
	}

	private void fnDrawMiniCommand() {
		
		int nWidth = 0;
		
		// Total width of the digits of the shown level, used to centre them: 82, 100, 118, 136
		// and 154 px for one to five digits, 18 px per digit.
		if(nMiniLevel+1 < 10) {
			nWidth = 82;
		} else if(nMiniLevel+1 < 100) {
			nWidth = 100;
		} else if(nMiniLevel+1 < 1000) {
			nWidth = 118;
		} else if(nMiniLevel+1 < 10000) {
			nWidth = 136;
		} else if(nMiniLevel+1 < 100000) {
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
		if (nMiniSubState != 7 && nMiniSubState != 8 && sGameState != G_GAMEOVER) {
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
		for (int i = 0; i < MAX_OBJECT; i++) {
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

	// draws a one-pixel outline in nOutlineColor, then the text itself in nTextColor
	private void fnDrawBoldText(String text, int nX, int nY, int nOutlineColor, int nTextColor) {
		
		// Every pass adds 10 to nX, so a caller passes x minus 10 to land at x.
		fnDrawText(fontBOLD, text, ((nX+10)-1), nY, nOutlineColor);
		fnDrawText(fontBOLD, text, ((nX+10)+1), nY, nOutlineColor);
		fnDrawText(fontBOLD, text, (nX+10), (nY-1), nOutlineColor);
		fnDrawText(fontBOLD, text, (nX+10), (nY+1), nOutlineColor);
		
		fnDrawText(fontBOLD, text, (nX+10), nY, nTextColor);
		
	}

	private void fnDrawTextCenter(Font textFont, String text, int nX, int nY, int nColor) {
		
		g.setColor(nColor);
		g.setFont(textFont);
		g.drawString(text, nX, nY, Graphics.BASELINE | Graphics.HCENTER);
		
	}

	private void fnDrawBoldTextCenter(String text, int nX, int nY, int nOutlineColor, int nTextColor) {
		
		// Same +10 shift as fnDrawBoldText.
		fnDrawTextCenter(fontBOLD, text, ((nX+10)-1), nY, nOutlineColor);
		fnDrawTextCenter(fontBOLD, text, ((nX+10)+1), nY, nOutlineColor);
		fnDrawTextCenter(fontBOLD, text, (nX+10), (nY-1), nOutlineColor);
		fnDrawTextCenter(fontBOLD, text, (nX+10), (nY+1), nOutlineColor);
		
		fnDrawTextCenter(fontBOLD, text, (nX+10), nY, nTextColor);
		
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
					SOUND_Play4Res(0, MMF_S26, -1);
				}
				else
					timercnt++;

			    break;

		    case GS_INTRO:
		    	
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
				fnKeyReleaseSwamp();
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
		    case KEY_RIGHT_ARROW:
		    case Canvas.KEY_NUM6:
		        // 90 is the resting y of the arrows, the value the fields start with. -4 and the 6
		        // key map to right; -3 and the 4 key map to left.
		        nArrowR_Y = 90;
		        break;
		    case KEY_LEFT_ARROW:
		    case Canvas.KEY_NUM4:
		        nArrowL_Y = 90;
		}
		
	}

	private void fnLongKeyProcess(int key) {
	}

	private void fnKeyProcessRun(int key) {

		// States without a case here, such as G_ANIM, G_STAGE and G_END, ignore key presses.
		switch (sGameState) {
		    case G_GAMESTART:        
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
	        case KEY_SOFTKEY2:
	            break;
	        case KEY_DOWN_ARROW:
	            break;
	        case KEY_UP_ARROW:
	            break;
	        case KEY_SOFTKEY1:
	        case KEY_SOFTKEY3:
	        case Canvas.KEY_NUM5:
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
	        case KEY_SOFTKEY2:
	        	    fnFreeGameImg(sGameState);
	        	    sGameState = sBeforeState;
	            break;
	        case KEY_DOWN_ARROW:
				// There are four items, indexes 0 to 3, wrapping at both ends. LEFT steps forward
				// and RIGHT steps back.
				nPopupIndex++;
				if(nPopupIndex > 3) {
					nPopupIndex = 0;
				}
	            break;
	        case KEY_UP_ARROW:
	            nPopupIndex--;
	            if(nPopupIndex < 0) {
	            	nPopupIndex = 3;
	            }
                break;
	        case KEY_SOFTKEY1:
	        case KEY_SOFTKEY3:
	        case Canvas.KEY_NUM5:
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
				case KEY_DOWN_ARROW:
					break;
				case KEY_UP_ARROW:
					break;
				case KEY_SOFTKEY1:
		            break;
		        case KEY_SOFTKEY2:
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
				case KEY_LEFT_ARROW:
				    nOptionCorsur = 0;
				    SOUND_Play4Res(nSoundIndex, nSoundNum, nSoundRepeat);
				    break;
	
				case KEY_RIGHT_ARROW:
				    nOptionCorsur = 1;
				    SOUND_Stop();
				    break;			
			}
		} else if (nPopupSubState == 2) {
			switch (key) {
				case KEY_DOWN_ARROW:
					break;
				case KEY_UP_ARROW:
					break;
				case KEY_SOFTKEY1:
			    	return;
			    case KEY_SOFTKEY2:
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
		        case KEY_SOFTKEY1:
		            break;
		            
		        case KEY_SOFTKEY2:
		        case KEY_SOFTKEY3:
		        case Canvas.KEY_NUM5:
		            sGameState = sBeforeState;
		            break;
		            
		        case KEY_DOWN_ARROW:
		            break;
		            
		        case KEY_UP_ARROW:
		            break;
		    }		    
		}
		nPauseCnt = 0;
	}

	private void fnKeyProcessGameOver(int key) {

	    // Any key leaves game over for the menu. The cursor is reset only outside game-box mode.
	    if(bGameBox == true) {
			bGameBox = false;
			fnSetGameState(G_MENU);
	    } else {	    	
	    	nMenuNowCursor = 0;
			fnSetGameState(G_MENU);
	    }

	}

	private void fnKeyProcessStory(int keyCode){
		/** ストーリー */
		switch (keyCode){
		case KEY_SOFTKEY1:
		case KEY_SOFTKEY3:
			if(bShowDialog){
				nDialogColumn++;
				// When the column reaches the end of the current line, the dialog moves to the
				// next row. nDialogNum then tracks whether that row is even or odd.
				if(nDialogColumn == dialogText[nDialogRow].length){
					nDialogColumn = 0;
					nDialogRow++;
				}
			}
			nDialogNum = nDialogRow % 2;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessGameBoxMenu(int keyCode){
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
		case KEY_SOFTKEY1:
			/** ▼のゲームBox */
			bGameBox = true;
			nBoxRectIndex = 0;
			fnResetMiniData();
			fnInitPlayData();
			// The previous state's images are freed before switching to state 8.
			fnFreeGameImg(sBeforeState);
			fnSetGameState(G_GAMEBOX);
			break;
		case KEY_LEFT_ARROW:
			/** ▲の最初の状態まで */
			nMenuSubNowCursor = 0;
			level = 1;
			break;
		case KEY_RIGHT_ARROW:
			/** ▲の第二周 */
			if(b2TimesFlag){
				nMenuSubNowCursor = 1;
				level = 2;
			}
			break;
		case KEY_SOFTKEY2:
			/** メニューまで戻る */
			fnSetGameState(G_MENU);
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessGameBox(int keyCode){
		/** ミニゲーム選択 */
		if(bGameBox){
			switch (keyCode){
			case Canvas.KEY_NUM5:
			case KEY_SOFTKEY3:
			case KEY_SOFTKEY1:
				/** ゲームをスタート */
				if(nMiniOpen[(nMiniBoxNum[nBoxRectIndex] - 1000) / 100] == 1){
					bClipRect = true;
					showBgFlag = true;
					fnSetGameCfg(true);
					fnFreeGameImg(G_GAMEBOX);
					nMiniPart = nMiniBoxNum[nBoxRectIndex];
					nMiniPartLevel[(nMiniBoxNum[nBoxRectIndex] - 1000) / 100] = 1;
					nMiniLevel = 0;
					nLifeCnt = 3;
					// The earlier state is put back directly before switching to the mini game.
					sGameState = sBeforeState;
					fnSetGameState(nMiniPart);
				}
				break;
			case KEY_RIGHT_ARROW:
				/** minigameリスト下に */
				nBoxRectIndex++;
				nArrowR_Y++;
				// The list cursor is clamped to 0..19, so only the first 20 entries of nMiniBoxNum
				// can be chosen. The arrow offsets still grow on every press, even when the cursor
				// is already at an end.
				if(nBoxRectIndex > 19){
					nBoxRectIndex = 19;
					
				}
				break;
			case KEY_LEFT_ARROW:
				/** minigameリスト上に */
				nBoxRectIndex--;
				nArrowL_Y++;
				if(nBoxRectIndex < 0){
					nBoxRectIndex = 0;
				}
			    break;
			case KEY_SOFTKEY2:
				/** ミニゲームBoxから戻る */
				bGameBox = false;
				fnSetGameState(G_GAMEBOX_MENU);
				break;
			default:
				break;
			}
		}
	}

	private void fnKeyProcessManual(int keyCode){
		/** 操作説明 */
		switch (keyCode){
		case KEY_SOFTKEY2:
			fnSetGameState(G_MENU);
		    break;
		default:
			break;
		}
	}

	private void fnKeyProcessOption(int keyCode){
		/** オプション */
		switch (keyCode){
		case KEY_RIGHT_ARROW:
			nOptionCorsur = 1;
			// Moving to entry 1 stops the sound. Moving back to entry 0 replays it with the stored
			// index, number and repeat values.
			SOUND_Stop();
			break;
		case KEY_LEFT_ARROW:
			nOptionCorsur = 0;
			SOUND_Play4Res(nSoundIndex,nSoundNum,nSoundRepeat);
			break;
		case KEY_SOFTKEY2:
			fnSetGameCfg(false);
			fnSetGameState(G_MENU);
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessGameStart(int keyCode){
		/** ゲームをスタート  メインメニューの最初*/
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
		case KEY_SOFTKEY1:
			// This is the only place shown that clears bFirstRun and so unlocks menu entry 1.
			bFirstRun = false;
			fnResetMiniData();
			fnSetGameState(G_ANIM);
			break;
		case KEY_LEFT_ARROW:
			/** ▲の最初の状態まで */
			nMenuSubNowCursor = 0;
			level = 1;
			break;
		case KEY_RIGHT_ARROW:
			/** ▲の第二周 */
			if(b2TimesFlag){
				nMenuSubNowCursor = 1;
				level = 2;
			}
			break;
		case KEY_SOFTKEY2:
			/** メニューまで戻る */
			fnSetGameState(G_MENU);
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessAbout(int keyCode){
		/** 説明 */
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
		case KEY_SOFTKEY1:
			break;
		case Canvas.KEY_STAR:
			break;
		case Canvas.KEY_POUND:
			break;
		case KEY_SOFTKEY2:
			fnSetGameState(G_MENU);
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessMenu(int keyCode){
		/** メインメニュー */
		switch (keyCode){
		case KEY_RIGHT_ARROW:
			nMenuNowCursor++;
			// While bFirstRun is set, cursor 1 is skipped in both directions. Going down from 0
			// gives 2, going up from 2 gives 0, and the range wraps between 0 and 5.
			if(bFirstRun && (nMenuNowCursor == 1)){
				nMenuNowCursor = 2;
			}
			if(nMenuNowCursor > 5){
				nMenuNowCursor = 0;
			}
			break;
		case KEY_LEFT_ARROW:
			nMenuNowCursor--;
			if(bFirstRun && (nMenuNowCursor == 1)){
				nMenuNowCursor = 0;
			}
			if(nMenuNowCursor < 0){
				nMenuNowCursor = 5;
			}
			break;
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
		case KEY_SOFTKEY1:
			switch (nMenuNowCursor){
			case 0:
				fnSetGameState(G_GAMESTART);
				break;
			case 1:
				fnSetGameState(G_GAMEBOX_MENU);
				break;
			case 2:
				fnSetGameState(G_OPTION);
				break;
			case 3:
				fnSetGameState(G_MANUAL);
				break;
			case 4:
				fnSetGameState(G_ABOUT);
				break;
			case 5:
				THREAD_Stop();
				break;
			}
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessTitle(int keyCode) {
	    switch (keyCode){
		case Canvas.KEY_NUM5:
        case KEY_SOFTKEY3:
        case KEY_SOFTKEY1:
        	SOUND_Stop();
        	nMenuNowCursor = 0;
        	fnSetGameState(G_MENU);
        	break;
        default:
        	break;
	}
	}

	private void fnKeyProcessSwing(int keyCode){
		/** ブランコ */
		if(nMiniSubState != 3 || !moveSwingFR || xEndR > xStartR){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
			if((xEndR - xEndL)<=levelSwing){
				sObject[0].nStatus = 1;
				sObject[0].nType = 1;
			}else{
				sObject[0].nStatus = 2;
				sObject[0].nType = 2;
			}
			break;
		default:
			break;
	}
	}

	private void fnKeyProcessTrap(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		if(sObject[0].nStatus == 0){
			switch (keyCode){
			case Canvas.KEY_NUM5:
			case KEY_SOFTKEY3:
				// The open bounds mean the press succeeds for nX strictly between xTrap - 10 and
				// xTrap + 26. With xTrap 50, that is nX 41..75.
				if(sObject[0].nX+10 > xTrap && sObject[0].nX < xTrap + 26){
					trapSucFlag = true;
				}else{
					sObject[0].nStatus = 5;
				}
				break;
			default:
				break;
		}
		}
	}

	private void fnKeyProcessSteam(int keyCode){
		if(nMiniSubState != 3 || sObject[0].nStatus != 0){
			return ;
		}
		// Presses stop counting once sObject[2] shows image 3.
		if(sObject[2].nImgIndex == 3){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
			nKeyPNumSteam++;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessBlowgun(int keyCode){
		if(nMiniSubState != 3 || sObject[0].nStatus != 0
					|| !sObject[1].bActive){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
			// This succeeds when the horizontal spans of objects 1 and 0 overlap. The flash is
			// shown whether the shot hits or misses.
			if(sObject[1].nX+sObject[1].nW>sObject[0].nX
					&&sObject[1].nX<sObject[0].nX+sObject[0].nW){
				sObject[0].nStatus = 1;
				showFlashFlag = true;
			}else{
				sObject[0].nStatus = 5;
				showFlashFlag = true;
			}
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessAnole(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		switch (sObject[6].nStatus){
		case 0:
			switch (keyCode){
			case (Canvas.KEY_NUM5):
			case KEY_SOFTKEY3:
				sObject[6].nStatus = 1;
				break;
			// The nose image and dirShe move together and are both kept within 0..2.
			case KEY_DOWN_ARROW://鼻を伸ばす
				if(sObject[2].nImgIndex < 2){
					sObject[2].nImgIndex++;
				}
				if(dirShe < 2){
					dirShe++;
				}
				break;
			case KEY_UP_ARROW://鼻を縮め
				if(sObject[2].nImgIndex > 0){
					sObject[2].nImgIndex--;
				}
				if(dirShe > 0){
					dirShe--;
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

	private void fnKeyProcessParrot(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		// Presses are ignored once sObject[2] has moved past xInit + xPosArray[0], so xPosArray
		// must hold at least one element by sub-state 3.
		if(xInit + xPosArray[0]<sObject[2].nX){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
			chkSucParrotFlag = true;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessBanana(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
			sObject[0].nType = 1;
			sObject[0].nDir = 8;

			sObject[3].nType = 1;
			sObject[3].nDir = 8;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessSnake(int keyCode){
		if(nMiniSubState != 3 || fnChkSnakeMouthPos()){
			return ;
		}
		// Turns are accepted only while the head (object 3) is inside the margins: more than 9 px
		// from each side, nY above 12, and nY + nW below LCD_HEIGHT - 40.
		if(sObject[3].nX + sObject[3].nW < LCD_WIDTH-9
				&& sObject[3].nX > 9
				&& sObject[3].nY > 12
				&& sObject[3].nY + sObject[3].nW < LCD_HEIGHT-40){
			switch (keyCode){
			case KEY_RIGHT_ARROW:
			case Canvas.KEY_NUM6:
				if(sObject[3].nDir == 8){
					sObject[3].nLastDir = 8;
				}
				// A direct reversal is refused. 4 and 6 are opposites, and 2 and 8 are opposites.
				// Objects 1..3 always take the same direction.
				if(sObject[3].nDir != 4){
					for(i = 1; i < 4; i++){
						sObject[i].nDir = 6;
					}
					snake[0].breakInto(2);
					snake[1].breakInto1(2);
				}
				break;
			case KEY_LEFT_ARROW:
			case Canvas.KEY_NUM4:
				if(sObject[3].nDir != 6){
					for(i = 1; i < 4; i++){
						sObject[i].nDir = 4;
					}
					snake[0].breakInto(4);
					snake[1].breakInto1(4);
				}
				break;
			case KEY_DOWN_ARROW:
			case Canvas.KEY_NUM8:
				if(sObject[3].nDir != 2){
					for(i = 1; i < 4; i++){
						sObject[i].nDir = 8;
					}
					snake[0].breakInto(3);
					snake[1].breakInto1(3);
				}
				break;
			case KEY_UP_ARROW:
			case Canvas.KEY_NUM2:
				if(sObject[3].nDir == 4){
					sObject[3].nLastDir = 4;
				}
				if(sObject[3].nDir != 8){
					for(i = 1; i < 4; i++){
						sObject[i].nDir = 2;
					}
					snake[0].breakInto(1);
					snake[1].breakInto1(1);
				}
				break;
			default:
				break;
			}
		}

		// The turn is recorded as the head's lastDir only while sec[2] is between 1 and 4.
		switch(snake[0].sec[2]){
			case 1:
			case 2:
			case 3:	
			case 4:		
				switch(keyCode){
					case Canvas.KEY_NUM6:
					case KEY_RIGHT_ARROW:			
						if(sObject[3].nLastDir == 8){
							snake[0].lastDir = 3;
						}
						break;
					case Canvas.KEY_NUM2:
					case KEY_UP_ARROW:
						if(sObject[3].nLastDir == 4){
							snake[0].lastDir = 4;
						}
						break;
				}
				break;
		}
	//两条
		if(snake[1].bMove1){
			switch(snake[1].sec1[2]){
				case 1:
				case 2:
				case 3:	
				case 4:		
					switch(keyCode){
						case Canvas.KEY_NUM6:
						case KEY_RIGHT_ARROW:			
							if(sObject[3].nLastDir == 8){
								snake[1].lastDir1[3] = 3;
							}
							break;
						case Canvas.KEY_NUM2:
						case KEY_UP_ARROW:
							if(sObject[3].nLastDir == 4){
								snake[1].lastDir1[4] = 4;
							}
							break;
					}
					break;
			}
		}
	}

	private void fnKeyProcessMoon(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
			sObject[3].nStatus = 0;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessSwamp(int keyCode){
		/** どのキーでも加速 */
		if(nMiniSubState != 3){
			return ;
		}
		switch (sObject[0].nStatus){
		case 0:
			bAddSpeed = true;
			break;
		default:
			break;
		}
	}

	private void fnKeyReleaseSwamp(){
		if(nMiniSubState != 3){
			return ;
		}
		switch (sObject[0].nStatus){
		case 0:
			bAddSpeed = false;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessDance(int keyCode) {
	    if(nMiniSubState != 3 || sObject[0].nStatus != 5){
	    	return ;
	    }
	    switch (keyCode){
	    case Canvas.KEY_NUM1:
	    	sObject[0].nImgIndex = 2;
	    	break;
	    case Canvas.KEY_NUM7:
	    	sObject[0].nImgIndex = 4;
	    	break;
	    case Canvas.KEY_NUM3:
	    	sObject[0].nImgIndex = 3;
	    	break;
	    case Canvas.KEY_NUM9:
	    	sObject[0].nImgIndex = 5;
	    	break;
	    case Canvas.KEY_NUM2:
	    	sObject[0].nImgIndex = 1;
	    	break;
	    }
	    
	    // Every key counts toward the limit, including ones that do not change the pose. nKeyCnt
	    // never goes past the last step, nDanceLtd - 1.
	    if(nKeyCnt < nDanceLtd - 1){
	    	nKeyCnt++;
	    }
	}

	private void fnKeyReleaseDance() {
	    if(nMiniSubState != 3 || sObject[0].nStatus != 5){
	    	return ;
	    }
	    // Releasing any of the five pose keys starts the dance. This uses the last pressed code,
	    // not the released one.
	    switch (uPressedKeyCode){
	    case Canvas.KEY_NUM1:
	    case Canvas.KEY_NUM7:
	    case Canvas.KEY_NUM3:
	    case Canvas.KEY_NUM9:
	    case Canvas.KEY_NUM2:
	    	bDance = true;
	    	break;
	    default:
	    	return ;
	    }
	}

	/**
	 * nLastKey is the previous key. A count is added only when the new key is on the opposite side
	 * from it, so 4,6,4 adds 2, while 4,5,6 adds nothing for the 6. The first press never counts.
	 */
	private void fnKeyProcessZebra(int keyCode){
		/** 左右のキーを交互に押した回数を数える */
		if(nMiniSubState != 3){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM6:
		case KEY_RIGHT_ARROW:
			if(nLastKey == Canvas.KEY_NUM4 
					|| nLastKey == KEY_LEFT_ARROW){
				nCorKeyCnt++;
			}
			break;
		case Canvas.KEY_NUM4:
		case KEY_LEFT_ARROW:
			if(nLastKey == Canvas.KEY_NUM6  
					|| nLastKey == KEY_RIGHT_ARROW){
				nCorKeyCnt++;
			}
			break;
		default:
			break;
		}
		// Every key is stored, including ones that are not left or right, so any other key breaks
		// the alternation.
		nLastKey =  keyCode;
	}

	private void fnKeyProcessOstrich(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		// Each object accepts one choice and then ignores further keys until nType is back to 0.
		if(sObject[nIndex].nType != 0){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM2:
		case KEY_UP_ARROW:
			sObject[nIndex].nType = 1;
			break;
		case Canvas.KEY_NUM8:
		case KEY_DOWN_ARROW:
			sObject[nIndex].nType = 2;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessShrewmouse(int keyCode){
		if(nMiniSubState != 3){
			return;
		}
		switch (keyCode){
		case Canvas.KEY_NUM2:
		case KEY_UP_ARROW:
			sObject[nIndex].nDir = 2;
			break;
		case Canvas.KEY_NUM8:
		case KEY_DOWN_ARROW:
			sObject[nIndex].nDir = 8;
			break;
		case Canvas.KEY_NUM4:
		case KEY_LEFT_ARROW:
			sObject[nIndex].nDir = 4;
			break;
		case Canvas.KEY_NUM6:
		case KEY_RIGHT_ARROW:
			sObject[nIndex].nDir = 6;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessJavelin(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		switch (sObject[nIndex].nStatus){
		case 0:
			switch (keyCode){
			case Canvas.KEY_NUM5:
			case KEY_SOFTKEY3:
				// The throw starts only when no direction is held (nDir 0).
				if(sObject[nIndex].nDir == 0){
					sObject[nIndex].nStatus = 5;
				}
				break;
			case Canvas.KEY_NUM4:
			case KEY_LEFT_ARROW:
				sObject[nIndex].nDir = 4;
				break;
			case Canvas.KEY_NUM6:
			case KEY_RIGHT_ARROW:
				sObject[nIndex].nDir = 6;
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessLionHowl(int keyCode){
		/** ライオン */
		if(nMiniSubState != 3){
			return;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
				for(i = 5;i <= 6;i++){
					sObject[i].nStatus = 1;
				}
				sObject[3].nStatus = 0;
				break;
		default:
			break;
		}
	}

	private void fnKeyProcessPelota(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
			// The select key toggles object 1 between 0 and 5. Object 0 is reset only when the
			// toggle goes to 5.
			switch (sObject[1].nStatus){
			case 0:
				sObject[1].nStatus = 5;
				sObject[0].nStatus = 0;
				break;
			case 5:
				sObject[1].nStatus = 0;
				break;
			default:
				break;
			}
			break;
		case Canvas.KEY_NUM6:
		case KEY_RIGHT_ARROW:
			sObject[1].nDir = 6;
			break;
		case Canvas.KEY_NUM4:
		case KEY_LEFT_ARROW:
			sObject[1].nDir = 4;
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessGiraffe(int keyCode){
		if(nMiniSubState != 3){
			return ;
		}
		// Objects 4..13 react only once sObject[5].nX reaches 100.
		if(sObject[5].nX < 100){
			return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case KEY_SOFTKEY3:
			for(i = 4; i <= 13; i++){
				sObject[i].nDir = 4;
			}
			break;
		case Canvas.KEY_NUM2:
		case KEY_UP_ARROW:
            for(i = 4; i <= 13; i++){
				sObject[i].nDir = 2;
			}
			break;
		case Canvas.KEY_NUM8:
		case KEY_DOWN_ARROW:
            for(i = 4; i <= 13; i++){
				sObject[i].nDir = 8;
			}
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessBrersister(int keyCode) {
		if(nMiniSubState != 3){
	    	return ;
		}
		switch (keyCode){
		case Canvas.KEY_NUM4:
		case KEY_LEFT_ARROW:
			for(i = 5;i <= 6;i++){
				sObject[i].nDir = 4;
			}
			break;
        case Canvas.KEY_NUM6:
        case KEY_RIGHT_ARROW:
			for(i = 5;i <= 6;i++){
				sObject[i].nDir = 6;
			}
        	break;
        case Canvas.KEY_NUM5:
        case KEY_SOFTKEY3:
        	// A value of -1 blocks the press. Otherwise nBrerStep and nBrerStep + 1 are moved
        	// toward each other, so nBrerStep must be a valid index with a valid index after it.
        	if(nBrerStep == -1){
        		return;
        	}
        	for(i = 0;i<=2;i++){
        		sObject[i].nStatus = 0;
        	}
        	nChange = nBrerStep;
        	sObject[nChange].nDir = 6;
        	sObject[nChange + 1].nDir = 4;
        	sObject[5].nStatus = 5;
        	break;
        default:
        	break;
		}
    }

	private void fnKeyProcessTraffic(int keyCode){
		if(nMiniSubState != 3){
			return;
		}
		switch (keyCode){
		case Canvas.KEY_NUM2:
		case KEY_UP_ARROW:
			sObject[nIndex].nDir = 2;
			break;
		case Canvas.KEY_NUM8:
		case KEY_DOWN_ARROW:
			sObject[nIndex].nDir = 8;
			break;
		case Canvas.KEY_NUM4:
		case KEY_LEFT_ARROW:
			sObject[nIndex].nDir = 4;
			break;
		case Canvas.KEY_NUM6:
		case KEY_RIGHT_ARROW:
			sObject[nIndex].nDir = 6;
			break;
		default:
			break;
		}
	}

	private void fnKeyReleaseTraffic(){
		if(nMiniSubState != 3){
		return ;
		}
		// Any key release sets the controlled object's direction to 12.
		sObject[nIndex].nDir = 12;
	}

	private void fnKeyReleaseGiraffe(){
		if(nMiniSubState != 3){
			return ;
		}
		if(sObject[5].nX < 100){
			return ;
		}
		// Release stops only the vertical moves. The direction 4 set by the select key stays.
		switch (uPressedKeyCode){
		case Canvas.KEY_NUM2:
		case KEY_UP_ARROW:
		case Canvas.KEY_NUM8:
		case KEY_DOWN_ARROW:
            for(i = 4; i <= 13; i++){
				sObject[i].nDir = 0;
			}
			break;
		default:
			break;
		}
	}
	
	// 变量定义
	
	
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
		case G_GAMESTART:
		case G_GAMEBOX_MENU:
		case G_OPTION:
		case G_MANUAL:
		case G_ABOUT:
		case GS_GAMEEND:
			fnLoadImgMenuSub();
			fnInitStateMenuSub();
			break;
		case G_ANIM:
			fnInitStateAnim();
			break;
		case G_STORY:
			fnInitStateStory();
			break;
		case G_STAGE:
			fnInitStateStage();
			break;
		case G_END:
			fnInitStateEnd();
			break;
			
		case G_SWING:
			fnLoadImgMiniSwing();
			fnInitStateSwing();
			break;
		case G_TRAP:
			fnLoadImgMiniTrap();
			fnInitStateTrap();
			break;
		case G_PARROT:
			fnLoadImgMiniParrot();
			fnInitStateParrot();
			break;
		case G_BLOWGUN:
			fnLoadImgMiniBlowgun();
			fnInitStateBlowgun();
			break;
		case G_ANOLE:
			fnLoadImgMiniAnole();
			fnInitStateAnole();
			break;
		case G_DANCE:
			fnLoadImgMiniDance();
			fnInitStateDance();
			break;
		case G_BANANA:
			fnLoadImgMiniBanana();
			fnInitStateBanana();
			break;
		case G_SNAKE:
			fnLoadImgMiniSnake();
			fnInitStateSnake();
			break;
		case G_MOON:
			fnLoadImgMiniMoon();
			fnInitStateMoon();
			break;
		case G_SWAMP:
			fnLoadImgMiniSwamp();
			fnInitStateSwamp();
			break;
		case G_STEAM:
			fnLoadImgMiniSteam();
			fnInitStateSteam();
			break;
		case G_ZEBRA:
			fnLoadImgMiniZebra();
			fnInitStateZebra();
			break;
		case G_OSTRICH:
			fnLoadImgMiniOstrich();
			fnInitStateOstrich();
			break;
		case G_SHREWMOUSE:
			fnLoadImgMiniShrewmouse();
			fnInitStateShrewmouse();
			break;
		case G_JAVELIN:
			fnLoadImgMiniJavelin();
			fnInitStateJavelin();
			break;
		case G_LIONHOWL:
			fnLoadImgMiniLionHowl();
			fnInitStateLionHowl();
			break;
		case G_PELOTA:
			fnLoadImgMiniPelota();
			fnInitStatePelota();
			break;
		case G_GIRAFFE:
			fnLoadImgMiniGiraffe();
			fnInitStateGiraffe();
			break;
		case G_BRERSISTER:
			fnLoadImgMiniBrersister();
			fnInitStateBrersister();
			break;
		case G_TRAFFIC:
			fnLoadImgMiniTraffic();
			fnInitStateTraffic();
			break;
		case G_GAMEOVER:
			fnLoadImgGameOver();
			break;
		case G_CONGRATULATION:
			fnLoadImgCongratulation();
			fnInitStateCongratulation();
			break;
		case G_NOTICE:
			fnLoadImgListen2();
			break;
		case G_MENU:
			// Public minigame images load only while pLifeBar is still null, so returning to the
			// menu does not load them again.
			if(sImg.pLifeBar == null){
				fnLoadImgMiniPublic();
			}
			fnLoadImgMenu();
			fnInitStateMenu();
			break;
		case G_LOGO:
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
		case G_GAMESTART:
		case G_GAMEBOX_MENU:
			nMenuSubNowCursor = 0;
			level = 1;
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
		int nRandom=fnRandRange(0, 1);
		switch (nRandom) {
		case 0:sObject[0].nDir=6;break;
		case 1:sObject[0].nDir=4;break;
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

	// State setup routines for the mini-game stages (snake, moon, swamp, dance, zebra, ostrich,
	// shrewmouse, javelin, lion, pelota, giraffe and brersister), which reset shared fields and place sprites.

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

		int xPosSnake = -16;
		final int yPosSnake = 26;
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
		int xFrogIndex = fnRandRange(0, xPosFrog.length - 1);
		int yFrogIndex = fnRandRange(0, yPosFrog.length - 1);
		fnSetObject(sObject[0], 1700, 0, 0, xPosFrog[xFrogIndex], yPosFrog[yFrogIndex], 15, 16);
		fnSetObject(sObject[1], 1701, 0, 0, xPosSnake + 16, yPosSnake + 5, 4, 3);
		// With xPosSnake at -16 this starts at x -107, well off screen to the left.
		fnSetObject(sObject[2], 1705, 0, 0, xPosSnake - 79 - 12, yPosSnake + 4, 4, 6);
		fnSetObject(sObject[3], 1709, 0, 0, xPosSnake, yPosSnake, 16, 14);

		for (i = 1; i < 4; i++) {
			sObject[i].nDir = 6;
			sObject[i].nAddSpeed = 5;
			sObject[i].nAddX = sObject[i].nAddSpeed;
			sObject[i].nAddY = sObject[i].nAddSpeed;
		}

		// These copy sObject[3]'s position, so they must be placed after sObject[3] is set.
		fnSetObject(sObject[4], 1713, 0, 0, sObject[3].nX, sObject[3].nY, 16, 14);
		fnSetObject(sObject[5], 1717, 0, 0, sObject[3].nX, sObject[3].nY, 16, 14);
		fnSetObject(sObject[6], 1700, 0, 0, xPosFrog[xFrogIndex], yPosFrog[yFrogIndex], 15, 16);
		for (i = 4; i < 7; i++)
			sObject[i].bActive = false;

		// Same sprite and place as sObject[2], with the same direction and speed.
		fnSetObject(sObject[7], 1705, 0, 0, xPosSnake - 79 - 12, yPosSnake + 4, 4, 6);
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
		int nRandType = 0;
		int[] xPos;
		int[] yPos;
		// pick three distinct types and retry while their heights are strictly ascending or descending
		do {
			nType[0] = fnRandRange(0, 4);
			// Redraw until the second type differs from the first, so the three sprites never
			// share a type.
			do {
				nRandType = fnRandRange(0, 4);
			} while (nRandType == nType[0]);
			nType[1] = nRandType;

			do {
				nRandType = fnRandRange(0, 4);
			} while (nRandType == nType[0] || nRandType == nType[1]);
			nType[2] = nRandType;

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
		nRandType = fnRandRange(6, 7);
		fnSetObject(sObject[7], nRandType + 2800, 4, 0, 120, 27, 23, 27);
		nSuccessNum = nRandType;
	} // fnInitStateBrersister()

	//------------------------------------------------------
 
 /*********************************************************************************/	
 
//--------------------------------------------------------------------------------	
 
//---------------------------  閃閃樂 結束動作  ----------------------------------
 /**********************************************************************************/
 
 
 /**
 * 閃閃樂初始化狀態設定
 */
 private void fnInitStateTraffic() {
  nMiniSubState = 1;
  /**
  * 設定遊戲時間 10 秒
  */
  nLeftTime=10;
  nClipTime=nLeftTime;	/* 遊戲時間位移值 */
  /**
  * 設定 車子X軸位移值+空間 8格 
  */
  nFloorXTraffic = 8;
  /**
  * 設定 號誌Y軸位移值,2陣列
  */
  nFloorYTraffic = new int[2];
  // The second signal starts 160 pixels above the first.
  nFloorYTraffic[0] = 20;
  nFloorYTraffic[1] = -140;
  /**
  * 車子出現累計器歸零
  */
  nBlockCnt = 0;
  /**
  * 設定 總共出現5台車子
  */
  nBlockMax = 5;
  /**
  * 號誌初始狀態
  */
  nFAndSCnt = 0;
  nFAndSMax = 4;
  /**
  * 號誌燈
  */
  nIndex = 12;
  fnSetObject(sObject[nIndex], 2910,
				0, 0,
          		 96, 120, 26, 37);
  sObject[nIndex].nAddSpeed = 10;
  sObject[nIndex].nDir = 12;
  /**
  * 爆炸特效
  */
  nExplodeInd = nIndex + 1;
  fnSetObject(sObject[nExplodeInd], 2911,
				2, 0,
          		 96, 120, 26, 37);
  sObject[nExplodeInd].bActive = false;
 }
 
 /**
 * 恭喜書面
 */
private void fnCongratulationProcess() {
	
	//?? 閃爍條件判斷
	boolean bShow = false;
	
	// Only odd slots 1 to 29 flicker; each frame every one is shown or hidden at random. This uses
	// the shared static i.
	for(i = 1; i <= 30; i += 2){
		switch(fnRandRange(0, 1)){
		case 0: bShow = true;   break;
		case 1: bShow = false;  break;
		}
	    sObject[i].bActive = bShow;		
	}
	
    // After 36 frames the counter is reset before the state changes; boss stage 2 leads to state
    // 40000, every other stage to 11.
    sObject[0].nStatusCnt++;
    if(sObject[0].nStatusCnt > 35){
    	sObject[0].nStatusCnt = 0;
    	
    	//?? 判斷結束後遊戲狀態
    	if(nBossStage != 2)
    	 fnSetGameState(G_STORY);
    	else
    	 fnSetGameState(G_MENU);
    	
    }
    
}

 /**
 * 劇情動畫處理
 */
private void fnAnimProcess() {
	
	 /**
	  * 對話內容
	  */
    delay++;
    // delay is shared with the other scenes, so one dialog column advances every 15 of its ticks.
    if(delay % 15 == 0)
   	 nDialogColumn++;
    /**
    * 依據第一階陣列內的長度值抵達次數決定劇情第二維多少次
    */
    if(nDialogColumn == strAnimText[nDialogRow].length){
   	 nDialogColumn = 0;
   	 nDialogRow++;
    }
    
    if(nDialogRow == nDialogRowLtd)
   	 fnSetGameState(G_STORY);
}
 
/**
 * 結尾處理
 */
private void fnEndProcess() {
	
	 /**
	  * 結尾內容
	  */
    delay++;
    // Every 8 frames the text moves 14 pixels right and one column further; a new row restarts at
    // x 14 and 20 pixels lower.
    if(delay % 8 == 0){
   	 nEndTextX += 14;
      /**
      * 依據第一階陣列內的長度值抵達次數決定劇情第二維多少次
      */
      nDialogColumn++;
      if(nDialogColumn == strEndText[nDialogRow].length){
     	 nDialogColumn = 0;
     	 nDialogRow++;
     	 
     	 // Clamping keeps the last row showing once every row has run, until the frame limit below
     	 // ends the scene.
     	 if(nDialogRow == strEndText.length)
			nDialogRow = strEndText.length - 1;
     	 
     	 nEndTextX = 14;
     	 if(nDialogRow == strEndText.length - 1)
     		nEndTextY = 128;//!!置放於置中點
     	 else
     		nEndTextY += 20;
      }
  	}

    // The ending lasts a fixed 311 frames whatever row the text has reached.
    if(delay > 310)
   	 fnSetGameState(G_MENU);
}
 
/**
 * 納入主遊戲用連接待命
 */
private void fnStoryProcess() {
	
	if(nDialogRow == nDialogRowLtd)
		bShowDialog=false;
	
	if(!bShowDialog){
		
		/**
		 * 已通關的關卡
		 */
		if(nBossStage>0){
		 for(i=0 ; i<nBossStage ; i++)
			 bMapPoint[i] = true;
		}
		
		//?? 目前關卡的地圖點閃爍
		delay++;

		// On multiples of 6 both tests pass and the later one wins, so the point is lit at 3, 9,
		// 15, 21 and dark at 6, 12, 18, 24, a six-frame blink.
		if(delay % 3 == 0)
	         bMapPoint[nBossStage] = true; 

		if(delay % 6 == 0)
	         bMapPoint[nBossStage] = false;

		if(delay>24){
			delay=0;
	     //?? REDRAW
	     showBgFlag = true;
	     fnSetGameState(G_STAGE);
		}

	}

}
 
/**
 * 納入主遊戲用進度表控制
 */
private void fnStageProcess() {

	// Counts 0 to 7 pick a map slot, 8 picks the puzzle box once unless bGameBox is set, 9 to 14
	// wait, and only 15 starts the game.
	if(nStatusCnt < 9){
       //?? 取得新地圖編號
       if(nStatusCnt < 8)
       	nBoxRectIndex = fnGetNewMiniGame(2);
	   else if(nStatusCnt == 8){
	    //?? 產生 要破的小遊戲
	    if(!bGameBox){
		         nBoxRectIndex = fnGetNewMiniGame(3);
		             nBoxRectIndex = fnGetRectIndex(nBoxRectIndex);
	    }
	   }
	}
	else{
        if(nStatusCnt >= 15){
        //?? 啟用攻略地圖顯示
           if(nStatusCnt == 15){
        	  nMiniSubState = 0;
        	  if(bGameBox){
        		  fnSetGameState(nMiniPart);
        		  return;
        	  }
        	  
        	  // Type 4 also bumps nMiniLevel, nMiniCount and the part counters, and its returned
        	  // box number becomes the game state.
        	  fnSetGameState(fnGetNewMiniGame(4));
              bClipRect = true;
           }    
        }
     }
     
}
    
/**
 * 初始化遊戲乃來
 */
private void fnResetMiniData() {
	/*在此設定0關變數*/
	bMiniBoss  = false;
	nMiniPart = 0;
	nMiniLevel = 0;
	nLeftTime = 15;
	nLifeCnt = 3;
	nMiniCount = 0;
	nBossStage = 0;
    nStageLtd = 0;
    nStageSucessful = 0;
    nStageSucLtd = 0;
    //?? 初始化小遊戲要素
    for(int i=0;i<50;i++)
 	   nMiniPartLevel[i] = 0;
    //?? 初始化選項[0~n]
    for(int i=0;i<50;i++)
 	   nMiniSortLevel[i] = 0;
}
 
/**
 * 納入主遊戲用進度表控制
 */
private int fnGetNewMiniGame(int nGameType) {

	//?? 小遊戲回傳號碼
	int nSortIndex = 0;
	
	//?? 測試是否遇到 BOSS 關
	if(nGameType == 1){
	   // bMiniBoss toggles: a set flag is cleared and nothing else changes, otherwise the pass
	   // threshold is set by boss stage; stages outside 0 to 4 keep the old threshold.
	   if(bMiniBoss){
	       bMiniBoss = false;
	   }else{
	      /* 這一關最低要通過幾題 */
	
	       switch(nBossStage){
	           case 0:  nStageSucLtd = 10;   break;
	           case 1:  nStageSucLtd = 10;   break;
	           case 2:  nStageSucLtd = 7;    break;
	           case 3:  nStageSucLtd = 7;    break;
	           case 4:  nStageSucLtd = 7;    break;
	       }
	    
	  }
    
	}
	else if(nGameType == 2){

	      //?? 目前不做處理
	}
	else if(nGameType == 3){

		  switch(nBossStage){
		      case 0:  
		             				  nStageLtd = 9; 
		                 
		                              //?? 隨機挑一個還沒選過的題目
		                              do
		            				  {
		            		  		   // Redraws until it hits an unmarked slot in 0 to 9, so at
		            		  		   // least one of those slots must still be zero;
		            		  		   // fnResetMiniData clears the marks.
		            		  		   nSortIndex = fnRandRange(0,9);
		            				  }while(nMiniSortLevel[nSortIndex]!=0);
		                              nMiniSortLevel[nSortIndex] = 1;
		     	  				     break;	 
		     	  				     
		      case 1:  nStageLtd = 19; 
		                
		                              do
		                              {
		                		  	   nSortIndex = fnRandRange(10,19);
		                              }while(nMiniSortLevel[nSortIndex]!=0);
		                              nMiniSortLevel[nSortIndex] = 1;
		                              
		     	  			         break;	 			         
		    }
		    // For boss stages other than 0 and 1 nSortIndex stays 0, so nMiniSortNum[0] is
		    // returned and no mark is set.
		    return nMiniSortNum[nSortIndex];
		 }
		/**
		 * 換下一個小遊戲,並更新開啟紀錄
		 */
		else if(nGameType == 4){
		    //?? 類別更新後,同時累加關卡
		    nMiniLevel++;
		    nMiniCount++;
			int nBoxNum  = nMiniBoxNum[nBoxRectIndex];
		    // The box number encodes the part in its hundreds digit above 1000, so 1305 gives part
		    // 3; it must be at least 1000 and give a part below 50 to index nMiniOpen and
		    // nMiniPartLevel.
		    int nPartIndex = (nBoxNum-1000)/100;    
		    //?? 更新內容是 已開位
		    if(nMiniOpen[nPartIndex] == 0){
		        nMiniOpen[nPartIndex] = 1;
		    }
		        
		    //?? 更新內容是 已開位 並且 更新進入物件
		    nMiniPartLevel[nPartIndex] ++;
  			//?? 更新內容是 已開位 並且 類別次數
		    nMiniPart = nBoxNum;
		    //?? 回傳此遊戲
		    return nBoxNum; 
		}

		   return 0;
	 }
	 
	 
/**
 * 切切樂的控制區
 */
private void fnProcess_Swing() {
	  switch (nMiniSubState) {
	  
	     //?? 切換狀態
	      case 3:
	   	  
	   	    if (fnChkLeftTime() == true) {
	            
	            if(moveSwingFL == true){
	              // The left rope swings 26 per frame; y grows by 4 only while x has not yet
	              // passed xStartL, after that the two steps cancel.
	              xEndL += 26;
	              yEndL += 4;
	              if(xEndL > xStartL)
	                yEndL -= 4; 
	              // Reaching xFinalL reverses the swing, and the return leg turns again at -45, so
	              // the rope sweeps between the two forever.
	              if(xEndL >= xFinalL){
	                yEndL = 114;
	                moveSwingFL = false;
	                moveSwingBL = true;
	              }
	            }

	            if(moveSwingBL == true){
	              xEndL -= 26;	            
	              yEndL += 4;      
	              if(xEndL < xStartL)
	                yEndL -= 4;	              
	              if(xEndL <= -45){
	                yEndL = 114;
	                moveSwingBL = false;
	                moveSwingFL = true;
	              }
	            }
	            
	            if(moveSwingFR == true){
	              xEndR -= 26;
	              yEndR += 4;
	              if(xEndR < xStartR)
	                yEndR -= 4;	              
	              if(xEndR <= xFinalR){
	                yEndR = 114;
	                moveSwingFR    = false;
	                moveSwingBR    = true;
	              }
	            }
	            
	            // The right rope mirrors the left, turning at xFinalR and at 220.
	            if(moveSwingBR == true){
	              xEndR += 26;
	              yEndR += 4;
	              if(xEndR > xStartR)
	                yEndR -= 4;	              
	              if(xEndR >= 220){
	                yEndR = 114;
	                moveSwingBR = false;
	                moveSwingFR = true;
	              }
	            }
	            
	        // Status 0 rides the right rope, 1 the left, and 2 falls 8 left and 10 down per frame
	        // until it drops below LCD_HEIGHT-32, which fails the round.
	        switch(sObject[0].nStatus){
		   	   case 0:
		          sObject[0].nX = xEndR + 3;
	   		      sObject[0].nY = yEndR - 30;
		          break;
		       case 1:
		          sObject[0].nX = xEndL - 5;
	   		      sObject[0].nY = yEndL - 30;
		          break;
		       case 2:
		       	  //?? 會有離開的動作
		          sObject[0].nX = sObject[0].nX - 8;
	   		      sObject[0].nY = sObject[0].nY + 10;
	   		      if(sObject[0].nY > LCD_HEIGHT-32){
	   		        sObject[0].bActive = false;
	   		        fnSetMiniStatus(8);
	   		      }
		       	 break;	       	
		     }
		     
		    //?? 換邊狀態
		    switch (sObject[0].nType) {
	             case 0:   sObject[0].nImgIndex = 0; break;	       
	             case 1:   
	                             sObject[0].nImgIndex = 1; 
	                             if(sObject[0].nX <= xFinalL-20)
	                                 sObject[0].nImgIndex = 0;
                        break;
	             case 2:   sObject[0].nImgIndex = 0; break;		           
	        }

		   	fnMoveObject(sObject[0], sObject[0].nX, sObject[0].nY, sObject[0].nW, sObject[0].nH);
	   			
	   	  	//?? 觸發結束
	   	  	if(sObject[0].nX <= xStartL-65){
	   		 //?? 切換狀態
	   	  	 bSwing = true;
	   	     sObject[0].bActive = false;
	   	     sObject[0].nStatusCnt++;
	   	     if(sObject[0].nStatusCnt>1)
	   	       fnSetMiniStatus(7);
	   	}
	   		        
	   	 }
	   	 else{
	   		// At timeout the outcome rests on whether a pass ever finished.
	   		if(bSwing){
	   		  sObject[0].bActive = false;
 	   	      sObject[0].nStatusCnt++;
	   	      if(sObject[0].nStatusCnt>1)
	   	        fnSetMiniStatus(7);
	   		}
		else
   	     	 fnSetMiniStatus(8);
		  }
   	  break;
	 }
}

/**
 * 連連看左右移動
 */
private void fnProcess_Trap() {
	switch (nMiniSubState) {
	
	case 3:
		 //?? 判斷遊戲時間內
	    if (fnChkLeftTime() == true) {
	    	//?? 當小雞跑超出畫面 Game over
	    	if(sObject[0].nX>LCD_WIDTH){
	    		//?? Game over
    			fnSetMiniStatus(8);
	    		return;
	    	}
	    	
    		switch(sObject[0].nStatus){
    		   case 0: 
    		     fnChkFailTrap();
    		     if(trapSucFlag){
    		    	fnMoveLineTrap();
    				sObject[0].nImgIndex=2;
    				sObject[0].nDir = 2;
    				//?? 網子,繩子啟動後, 人物會自動往上移動
    				fnMoveObject(sObject[0], sObject[0].nX,
    	                                     sObject[0].nY - sObject[0].nAddY, 
    	                                     sObject[0].nW, sObject[0].nH);
    	    		fnChangeFrameTrap();
    	    		fnChangeFrameJi();
    	    		// Once the figure rises above y 40 it switches to the settling status.
    	    		if(sObject[0].nY<40)
    	    			sObject[0].nStatus=1;
    		     }
   		         else
   		           fnMovePeopleTrapNormal(); 
   		         break;
    		   case 1:
  				 fnChangeFrameJi();
  				 fnMovePeopleTrapStop();
  				//?? 跳出結束
  				if(nStatusCnt>30)
  				  fnSetMiniStatus(7);

   				 break;
    		   case 5:
    			   showLineFlag = true;
                   yLineTrap = yLineTrap - 15;  
                   fnChangeFrameTrap();
        		   fnChkFailTrap();
                   fnMovePeopleTrapNormal();
        		break;
            } 
	    }
	    else{
	    	fnSetMiniStatus(8);
  		}
		break;
	}
}

/**
 * 判斷超出範圍就失敗
 */
private void fnChkFailTrap() {
	   // Failing here needs both the right-edge zone and a trap frame above 3.
	   if(sObject[0].nX > LCD_WIDTH-44 && curFrameTrap>3)
		      fnSetMiniStatus(8);
}

/**
 * 正常平移
 */
private void fnMovePeopleTrapNormal() {
	sObject[0].nImgIndex=fnUpdateFrameRecycle(1,sObject[0].nImgIndex,2);
	fnMoveObject(sObject[0], sObject[0].nX + sObject[0].nAddX, sObject[0].nY, sObject[0].nW, sObject[0].nH);
}

/**
 * 成功,畫面移至中央
 */
private void fnMovePeopleTrapStop() {
	// nY exactly 40 or 60 matches no test, so the previous nAddY is kept; -8 moves down, positive
	// values move up.
	if(sObject[0].nY<40)
		sObject[0].nAddY=-8;
	
	if(sObject[0].nY>40&&sObject[0].nY<60)
		sObject[0].nAddY=5;
	
	if(sObject[0].nY>60)
		sObject[0].nAddY=2;
	
	fnMoveObject(sObject[0], sObject[0].nX, sObject[0].nY - sObject[0].nAddY, sObject[0].nW, sObject[0].nH);
}

/**
 * 繩子
 */
private void fnMoveLineTrap() {
          showLineFlag=true;
          if(yLineTrap>18)	
              yLineTrap=yLineTrap-15;
}

/**
 * 小雞位置
 */
private void fnChangeFrameJi() {
	curFrameJi = fnUpdateFrameRecycle(2, curFrameJi, 2);
	
	switch(curFrameJi){
	case 0:
		xJi=95;
		yJi=110;
		break;
	case 1:
		xJi=92;
		yJi=90;
		break;
	}
}

/**
 * 捕雞網位置
 */
private void fnChangeFrameTrap() {
	curFrameTrap = fnUpdateFrameOnce(1, curFrameTrap, 3);
	
	switch(curFrameTrap){
	case 1:
		yTrap=135;
		break;
	case 2:
		yTrap=130;
		break;
	case 3:
		yTrap=140;
		break;
	}
}
   
/**
 * 蒸蒸樂
 */
private void fnProcess_Steam() {
	switch (nMiniSubState) {
	
	    case 3:
		    //?? 判斷遊戲時間內
		    if (fnChkLeftTime() == true) {

				curFrameB = fnUpdateFrameRecycle(1, curFrameB, 2);
				
	    		switch(sObject[0].nStatus){
	    		    case 0:
	    			   // Each press flips the pose between two fixed positions by its parity.
	    			   switch(nKeyPNumSteam%2){
	    			   case 0:
	    				sObject[4].nImgIndex = 0;
	    				sObject[4].nY = 93; 
	    				sObject[4].nX = 47; 
	    				break;
	    			   case 1:
	    				sObject[4].nImgIndex = 1;
	    				sObject[4].nY = 94; 
	    				sObject[4].nX = 50;
	    				break;
	    			   }
	    			   
					   // One step per frame while presses lead: level 1 adds 2, level 2 adds 3;
					   // any other level leaves nStepSteam unchanged, so nEffectStepSteam keeps
					   // rising each frame presses exceed it.
					   if(nKeyPNumSteam > nStepSteam){
						switch(level){
						case 1: nStepSteam += 2;   		break;
						case 2: nStepSteam += 3;		break;
						}
				 		nEffectStepSteam++;
				   }
					   
					   //?? 蒸汽影格換位
				       switch(nEffectStepSteam){
				        case 4: sObject[2].nImgIndex = 1;                 break;
				        case 8: sObject[2].nImgIndex = 2;                 break;
				        //?? 出現砲彈
				        case 12 :
				        	sObject[2].nImgIndex = 3;
				        	sObject[2].nX = 93; 
				        	sObject[2].nY = 84; 
				        	break;
				        }
	    			  break;
				} 
	    	     		    	
			    // From 11 the lid holds frame 2, from 6 it cycles frames 1 and 2, below that
			    // frames 0 to 2.
			    if(nEffectStepSteam >= 11){
			    	sObject[3].nImgIndex = 2;
			    }
			    else
			    if(nEffectStepSteam >= 6){
			    	sObject[3].nImgIndex = fnUFrRecycle(2, sObject[3].nImgIndex, 1, 2);
			    }
			    else{
			    	sObject[3].nImgIndex = fnUFrRecycle(3, sObject[3].nImgIndex, 0, 2);
			    }
			    
	               switch(sObject[3].nImgIndex){
		              case 0:  sObject[3].nY = 118;         break; 
		              case 1:  sObject[3].nY = 114;         break; 		              
		              case 2:  sObject[3].nY = 109;         break; 
	               }
	             
			       //?? 觸發爆炸 SUCCESS
			       if(sObject[2].nImgIndex == 3
			    		  && nStatusCnt > 55){
			       	   fnSetMiniStatus(7);
			       }
			       
				} else {
					//?? 時間到時砲彈還沒出現就失敗
					if(sObject[2].nImgIndex < 3){
						fnSetMiniStatus(8);
					}
					else{
						fnSetMiniStatus(7);
					}
				}
				break;
			}
			
}

/**
 * 彈弓射擊
 */
private void fnProcess_Blowgun() {
	  switch (nMiniSubState) {
	   
	   //?? 切換狀態
	    case 3:
		 //?? 判斷關卡時間
		if (fnChkLeftTime() == true) {
			switch(sObject[0].nStatus){
			   //?? 可以移動狀態
			   case 0:
				   // The item rises until y 124, and only then is the missile switched on.
				   if(sObject[3].nY>124){
					 fnMoveObject(sObject[3], sObject[3].nX,sObject[3].nY - sObject[3].nAddY, sObject[3].nW, sObject[3].nH);
				   }
				 if(sObject[3].nY<=124){
				   sObject[1].bActive = true;
				 }
				 //?? 飛彈移動
				 fnMovePostBlowgun();  
				 break;
			   //?? 射中動畫狀態
			   case 1:
				   fnChangeFlashFrameBlowgun();
                   sObject[0].nImgIndex = 1;
	               sObject[0].nY = 30;
	               delay++;
				   // The hit animation runs nine frames before the result is set.
				   if(delay > 8){
				     delay = 0;
       	             fnSetMiniStatus(7);				  
				   }		
				 break;
			 //?? 被射中動畫狀態
			   case 5:
				   fnChangeFlashFrameBlowgun();
	               delay++;
				   if(delay > 8){
				     delay = 0;
       	             fnSetMiniStatus(8);
				   }
				 break;
			}
		
		} else {
		//?? 時間到
			switch(sObject[0].nStatus){

			//?? 完成動畫狀態
			case 1:
        	  fnChangeFlashFrameBlowgun();
              sObject[0].nImgIndex = 1;
              sObject[0].nY = 30;
              delay++;
			  if(delay > 8){
			     delay = 0;
  	             fnSetMiniStatus(7);				  
			  }
			  break;
			default:
  	             fnSetMiniStatus(8);
			}
			
		}
    	 break; 
	  }
}

/**
 * 閃爍特效
 */
private void fnChangeFlashFrameBlowgun(){

	// The flash counts up to frame 1, then back down to 0, where showFlashFlag is cleared;
	// showFlashDir is not reset here.
	switch(showFlashDir){
	case 0:
	  curFrameFlash = fnUFrRecycle(1, curFrameFlash, 0, 2);	
	  if(curFrameFlash == 1)
	    showFlashDir = 1;
	  break;
	case 1:
	  curFrameFlash = fnUFrRecycleConverse(1, curFrameFlash, 1, 2);	
	  if(curFrameFlash == 0)
		showFlashFlag = false;
	  break;
	}
}

/**
 * 飛彈來回移動
 */
private void fnMovePostBlowgun() {
	  // The missile bounces between x 20 and 140.
	  if(sObject[1].nX > 140)
	         sObject[1].nDir = 4;
	  if(sObject[1].nX < 20)
	        sObject[1].nDir = 6;

      switch(level) {
      case 1:
    	  switch(sObject[1].nDir) {
    	  case 4:
    	    // Moving left it speeds up within 60 pixels right of object 0; level 2 uses larger
    	    // speeds, and other levels keep the last nAddX.
    	    if(sObject[1].nX < sObject[0].nX + 60)
    	      sObject[1].nAddSpeed = 11;
    	    else
    	      sObject[1].nAddSpeed = 8;
    	    sObject[1].nAddX = -(sObject[1].nAddSpeed);
    	    break;
    	  case 6:
    	    if(sObject[1].nX > sObject[0].nX - 20)
    	      sObject[1].nAddSpeed = 10;
    	    else
    	      sObject[1].nAddSpeed = 6;
    	      sObject[1].nAddX = sObject[1].nAddSpeed;    	      
    	      break;
    	  } 
    	  break; 
    	  //?? 中級
    	  case 2:
    	  switch(sObject[1].nDir) {
    	  case 4:
    	    if(sObject[1].nX < sObject[0].nX + 60)
    	      sObject[1].nAddSpeed = 22;
    	    else
    	      sObject[1].nAddSpeed = 16;
    	    sObject[1].nAddX = -(sObject[1].nAddSpeed);
    	    break;
    	  case 6:
    	    if(sObject[1].nX > sObject[0].nX - 20)
    	      sObject[1].nAddSpeed = 20;
    	    else
    	      sObject[1].nAddSpeed = 12;
    	      sObject[1].nAddX = sObject[1].nAddSpeed;    	      
    	      break;
    	  } 
    	  break;
      }
	    
	   fnMoveObject(sObject[1], sObject[1].nX + sObject[1].nAddX, sObject[1].nY, sObject[1].nW, sObject[1].nH);

}

	 
/**
 * 飛天外星人
 */
private void fnProcess_Anole() {

	  switch (nMiniSubState) {
      //?? 切換狀態
      case 3:
   	   // At timeout success needs object 4 to overlap object 6 horizontally and span its bottom
   	   // edge; there is no return, so the switch below still runs this frame.
   	   if (fnChkLeftTime() == false) {
   		   
   		 //?? 時間到時判斷飛機是否被擋住
   			if(sObject[4].nX+sObject[4].nW > sObject[6].nX && 	sObject[4].nX <= sObject[6].nX + sObject[6].nW
   			   &&		sObject[4].nY <= sObject[6].nY + sObject[6].nH && sObject[4].nY + sObject[4].nH >= sObject[6].nY + sObject[6].nH	)
   			  fnSetMiniStatus(7);
   		    else
   			  fnSetMiniStatus(8);
   	   }
				
			switch(sObject[6].nStatus){
		   	 case 0:
			     fnMoveFlyAnole();
			     break;
			 case 1:
		        sObject[1].nImgIndex = 1;
		        for(i = 3;i <= 5;i++)
			      sObject[i].bActive = true;
			     fnMoveShegenAnole();   	//?? 射根
			     fnMoveShejianAnole();  	//?? 射完了
			     fnMoveFlyAnole();     	//?? 飛機緩慢靠近
			  		 
			     //?? 飛機碰到向日葵 跳出小遊戲
			   	 if(sObject[6].nX <= sObject[1].nX + sObject[1].nW){
			   		    //?? 飛機消失
				   	    sObject[6].bActive = false;
				   	     
				   	    for(i = 3;i <= 5;i++)
				          sObject[i].bActive = false;
				   	    
				   	    sObject[1].nImgIndex = 0;
				   	    fnSetMiniStatus(7);
			   	 } 
			   	 else{
				     //?? 向日葵被小雞打到 向日葵陣亡
				   	 switch(sObject[4].nDir){
				     case 0:
		   			    for(i = 3;i <= 5;i++)
				          sObject[i].bActive = false;
				   	    
				   	    sObject[1].nImgIndex = 0;
				   	    fnSetMiniStatus(8);
				     	break;
				     }
			   	 }
	    	  
			   	break;
		    }    	  
   	     break;
	 }
}
	
	private void fnMoveFlyAnole(){ 
		int nRandom; 
		switch(sObject[6].nStatus){
			case 0:
				sObject[6].nImgIndex=fnUpdateFrameRecycle(1,sObject[6].nImgIndex,2);
				// Every sixth tick the fly hops. From the top row it always goes down (dir 8 adds
				// to nY), from the bottom row always up, and from the middle row either way at
				// random.
				if(nStatusCnt%6==0){				
					nRandom=fnRandRange(0,1);
					switch(posFly){
						case 0:
							sObject[6].nDir=8; 
						break;
						case 1:
							switch(nRandom){
								case 0: sObject[6].nDir=2; 
								break;
								case 1: sObject[6].nDir=8; 
								break;
							}
						break;
						case 2:
							sObject[6].nDir=2; 
						break;
					} 
					switch(sObject[6].nDir){
						case 2:
							switch(posFly){
								case 1: sObject[6].nY-=47; 
								break;
								case 2:
									switch(nRandom){
										case 0: sObject[6].nY-=47; 
										break; 
										case 1: sObject[6].nY-=94; 
										break;
									}
								break;
							}
						break;
						
						case 8:
							switch(posFly){
								case 0: 
									switch(nRandom){
										case 0: sObject[6].nY+=47; 
										break;
										case 1: sObject[6].nY+=94; 
										break;
									}
								break;
								case 1: sObject[6].nY+=47;  
								break; 
							}
						break;
					}
					// map the row height back to the row index
					switch(sObject[6].nY){
						case 35: posFly=0; break;
						case 82: posFly=1; break;
						case 129: posFly=2; break;
					}
				}
				fnMoveObject(sObject[6],sObject[6].nX,sObject[6].nY,
							 sObject[6].nW,sObject[6].nH);
			break; 
			
			
			case 1:
				switch(sObject[6].nType){
					case 0:
						// The tongue catches the fly only when both are in the same row and the
						// tongue's top is above the fly's bottom edge.
						if(dirShe==posFly){ 
							if(sObject[4].nY<sObject[6].nY+sObject[6].nH)
								sObject[6].nType=1;		
						}
					break;
					case 1: 
						// Once caught, the fly rides the tongue tip, 20 px above it in row 0 and
						// 15 px above it in rows 1 and 2.
						switch(dirShe){
							case 0:
								sObject[6].nX=sObject[4].nX;
								sObject[6].nY=sObject[4].nY-20;
							break;
							case 1: 
								sObject[6].nX=sObject[4].nX;
								sObject[6].nY=sObject[4].nY-15;
							break;
							case 2:
								sObject[6].nX=sObject[4].nX;
								sObject[6].nY=sObject[4].nY-15;
							break;
						}						
					break;
				} 
			break;
		}	
	}
	
	private void fnMoveShejianAnole(){
		if(sObject[4].bActive){ 
			switch(dirShe){
				case 0: sObject[4].nImgIndex=0; break;
				case 1: sObject[4].nImgIndex=1; break; 
				case 2: sObject[4].nImgIndex=2; break;
			}
			// Each tick moves 50 px sideways, plus 25 px vertically in rows 0 and 2. Going left
			// reverses the vertical step of going right, so the tongue retraces its path.
			switch(sObject[4].nDir){
				case 4:
					switch(dirShe){
						case 0: sObject[4].nX-=50;
								sObject[4].nY+=25;
						break;
						case 1: sObject[4].nX-=50; 
						break;
						case 2: sObject[4].nX-=50;
								sObject[4].nY-=25;
						break;
					}
				break; 
				case 6:
					switch(dirShe){
						case 0: sObject[4].nX+=50; 
								sObject[4].nY-=25;
						break;
						case 1: sObject[4].nX+=50; 
						break;
						case 2: sObject[4].nX+=50; 
								sObject[4].nY+=25;
						break;
					}
				break;
			} 
			// The tongue turns back once nX passes 120, and stops (nDir 0) when it is back at or
			// left of sObject[5].nX.
			if(sObject[4].nDir==6){				
				if(sObject[4].nX>120) sObject[4].nDir=4; 
			}else if(sObject[4].nDir==4){
				if(sObject[4].nX<=sObject[5].nX) sObject[4].nDir=0;
			}
		} 
	}
	
	private void fnMoveShegenAnole(){ 
		if(sObject[3].bActive){ 
			switch(dirShe){
				case 0: sObject[3].nImgIndex=0; 
				break;
				// Rows 1 and 2 share frame 1.
				case 1: sObject[3].nImgIndex=1; 
				break;
				case 2: sObject[3].nImgIndex=1;
				break;
			}
		}
	}
	
	private void fnProcess_Parrot(){
		switch(nMiniSubState){ 
			case 3: 
				if(chkSucParrotFlag){ 
					if(xInit+xPosArray[tempObjectPos]+30>sObject[2].nX+4){ 
						// The first check steps xInit by xSpeed. The second sets the sum exactly
						// onto the wood's nX, so the == tests below can match. For example, with
						// nX 100, xSpeed 4 and a sum of 98, the sum becomes 100.
						if(xInit+xPosArray[tempObjectPos]<=sObject[indexWood].nX-xSpeed)
							xInit+=xSpeed;	
						if(xInit+xPosArray[tempObjectPos]>sObject[indexWood].nX-xSpeed &&
						   xInit+xPosArray[tempObjectPos]<sObject[indexWood].nX)
							xInit=sObject[indexWood].nX-xPosArray[tempObjectPos]; 
						// The clip rectangle changes once the object rises within 6 px of
						// sObject[2]'s top.
						if(yObject<=sObject[2].nY+6){
							xClipParrot=105; yClipParrot=64; hClipParrot=94;    
						}
						if(xInit+xPosArray[tempObjectPos]==sObject[indexWood].nX){
							if(yObject>=sObject[indexWood].nY+ySpeed) yObject-=ySpeed;
							if(yObject<sObject[indexWood].nY+ySpeed) yObject=sObject[indexWood].nY;
						} 
						if(xInit+xPosArray[tempObjectPos]==sObject[indexWood].nX &&
						   yObject<=sObject[indexWood].nY){							
							showRect=true;   showBulb=true;
							fnSetMiniStatus(7);
						}
					}
					if(xInit+xPosArray[tempObjectPos]>sObject[indexWood].nX){ 
						if(tempObjectPos==xPosArray.length-1){ chkSucParrotFlag=false; return; }
							
						if(xInit+xPosArray[tempObjectPos+1]+30>sObject[2].nX){
							if(xInit+xPosArray[tempObjectPos+1]<=sObject[indexWood].nX-xSpeed) 
								xInit+=xSpeed;
							if(xInit+xPosArray[tempObjectPos+1]>sObject[indexWood].nX-xSpeed &&
							   xInit+xPosArray[tempObjectPos+1]<sObject[indexWood].nX)
								xInit=sObject[indexWood].nX-xPosArray[tempObjectPos+1]; 
							if(xInit+xPosArray[tempObjectPos+1]==sObject[indexWood].nX){ 
								if(dirEtcParrot==1){
									if(yEtcParrot<=sObject[indexWood].nY){ 
										delayParrot++; 
										// This holds at the top for more than 5 ticks before
										// heading back down. The other branches wait more than 15
										// and more than 2 ticks.
										if(delayParrot>5){ delayParrot=0; dirEtcParrot=2; }
										showRect=true; showCyclone=true; 
									}
								}else if(dirEtcParrot==2){
									if(yEtcParrot>=yInit-1) dirEtcParrot=0;
								}
								switch(dirEtcParrot){
									case 1: 
										if(yEtcParrot>sObject[indexWood].nY){
											if(yEtcParrot>=sObject[indexWood].nY+ySpeed) yEtcParrot-=ySpeed;
											if(yEtcParrot<sObject[indexWood].nY+ySpeed) yEtcParrot=sObject[indexWood].nY;
										}
									break;
									case 2:
										if(yEtcParrot<=yInit-ySpeed) yEtcParrot+=ySpeed;
										if(yEtcParrot>yInit-ySpeed) yEtcParrot=yInit;
									break;
								} 
							}
							if(yEtcParrot<=sObject[2].nY+6){
								xClipParrot=105; yClipParrot=64; hClipParrot=94;    
							}
							if(dirEtcParrot==0 && nStatusCnt>3){
								fnSetMiniStatus(8);
							}
						}
					}
					// i is the shared static field, not a local.
					for(i=0;i<countEtcParrot;++i){
						if(i!=tempObjectPos){
							if(xInit+xPosArray[0]+15>sObject[2].nX &&
							   xInit+xPosArray[0]<sObject[indexWood].nX){ 
								if(xInit+xPosArray[0]<=sObject[indexWood].nX-xSpeed)
									xInit+=xSpeed;
								if(xInit+xPosArray[0]>sObject[indexWood].nX-xSpeed &&
								   xInit+xPosArray[0]<sObject[indexWood].nX)
									xInit=sObject[indexWood].nX-xPosArray[0];    
							}
							if(xInit+xPosArray[0]==sObject[indexWood].nX && tempObjectPos!=0){ 
								if(dirEtcParrot==1){
									if(yEtcParrot<=sObject[indexWood].nY){ 
										delayParrot++; 
										if(delayParrot>15){ delayParrot=0; dirEtcParrot=2; }
										showRect=true; showCyclone=true; 
									}
								}else if(dirEtcParrot==2){
									if(yEtcParrot>=yInit-1) dirEtcParrot=0;
								}
								switch(dirEtcParrot){
									case 1: 
										if(yEtcParrot>sObject[indexWood].nY){
											// This branch always climbs 3 px per tick, whatever
											// ySpeed is.
											if(yEtcParrot>=sObject[indexWood].nY+3) yEtcParrot-=3;
											if(yEtcParrot<sObject[indexWood].nY+3) yEtcParrot=sObject[indexWood].nY;
										}
									break;
									case 2:
										if(yEtcParrot<=yInit-3) yEtcParrot+=3;
										if(yEtcParrot>yInit-3) yEtcParrot=yInit;
									break;
								} 
								if(yEtcParrot<=sObject[2].nY+6){
									xClipParrot=105; yClipParrot=64; hClipParrot=94;    
								}
								if(dirEtcParrot==0 && nStatusCnt>3){
									fnSetMiniStatus(8);
								}
							}
							// Returning after clearing the flag on the last entry keeps the i+1
							// reads below inside xPosArray.
							if(xInit+xPosArray[i]>sObject[indexWood].nX){
								if(i==xPosArray.length-1){
									chkSucParrotFlag=false;
									return;
								}
								if(xInit+xPosArray[i+1]+30>sObject[2].nX){
									if(xInit+xPosArray[i+1]<=sObject[indexWood].nX-xSpeed) 
										xInit+=xSpeed; 
									if(xInit+xPosArray[i+1]>sObject[indexWood].nX-xSpeed &&
									   xInit+xPosArray[i+1]<sObject[indexWood].nX)
										xInit=sObject[indexWood].nX-xPosArray[i+1];
								}
								if(xInit+xPosArray[i+1]==sObject[indexWood].nX &&
								   xPosArray[i+1]!=xPosArray[tempObjectPos]){ 
									if(dirEtcParrot==1){
										if(yEtcParrot<=sObject[indexWood].nY){ 
											delayParrot++; 
											if(delayParrot>2){ delayParrot=0;dirEtcParrot=2; }
											showRect=true; showCyclone=true; 
										}
									}else if(dirEtcParrot==2){
										if(yEtcParrot>=yInit-1) dirEtcParrot=0;
									}
									switch(dirEtcParrot){
										case 1: 
											if(yEtcParrot>sObject[indexWood].nY){
												if(yEtcParrot>=sObject[indexWood].nY+ySpeed) 
													yEtcParrot-=ySpeed;
												if(yEtcParrot<sObject[indexWood].nY+ySpeed) 
													yEtcParrot=sObject[indexWood].nY; 
											}
										break;
										case 2:
											if(yEtcParrot<=yInit-ySpeed) yEtcParrot+=ySpeed;
											if(yEtcParrot>yInit-ySpeed) yEtcParrot=yInit;
										break; 
									}		
								}
								if(yEtcParrot<=sObject[2].nY+6){
									xClipParrot=105; yClipParrot=64; hClipParrot=94;  
								}
								if(dirEtcParrot==0 && nStatusCnt>3){
									fnSetMiniStatus(8); 
								}
							} 
						}
					}					
				}else{
					xInit+=xSpeed;	
					// When the last entry passes the right edge of sObject[2], the row restarts
					// from xInit 0.
					if(xInit+xPosArray[countEtcParrot-1]>sObject[2].nX+sObject[2].nW)
						xInit=0; //由左邊再出現
					// At each restart a new target index is drawn and indexEtc[0..4] is refilled.
					// nParrotCnt is back at 0 after five entries.
					if(xInit==0){ 
						tempObjectPos=fnRandRange(0,countEtcParrot-1);
						// pick five values that differ from tempObject
						while(true){ 
							tempEtc=fnRandRange(0,3);
							if(tempEtc!=tempObject){
								indexEtc[nParrotCnt]=tempEtc; 
								nParrotCnt++;
								if(nParrotCnt>4){
									nParrotCnt=0;
									break;
								}
							}
						}
					}
					
					// Running out of time ends the round with status 8.
					if(!fnChkLeftTime()){ 
						fnSetMiniStatus(8);
						return;
					}
				}
			break;
		}
	}
	
	private void fnProcess_Banana(){
		switch(nMiniSubState){
			case 3:
				if(!fnChkLeftTime()){ 
					// Once the banana has reached type 2, a timeout still lets the final climb
					// finish instead of failing.
					if(sObject[2].nType==2) sObject[3].nStatus=0;
					else fnSetMiniStatus(8);
				} 
				switch(sObject[3].nStatus){ 
					case 0: 
						fnMoveOrangAndMouth(); 
						// The round succeeds when sObject[3] is back up to yOrang, sObject[0] is
						// within 47 px of it, and the banana is at type 2.
						if((sObject[3].nY<=yOrang) &&
						   (sObject[0].nY<=yOrang+47) &&
						   sObject[2].nType==2) 
							sObject[3].nStatus=1;
					break;
					case 1:
						sObject[3].nStatusCnt++;
						// Status 7 is set on the second tick of status 1, not the first.
						if(sObject[3].nStatusCnt>1) 
							fnSetMiniStatus(7);
					break;
				}
				switch(sObject[2].nStatus){ 
					case 0:
						switch(sObject[2].nType){
							case 0: sObject[2].nImgIndex=0; break;
							case 1: 
								sObject[2].nImgIndex=1;
								// Types 1 and 2 redraw the banana 16 and 32 px lower than its
								// stored y.
								sObject[2].nX=xBanana+5;
								sObject[2].nY=yBanana+16;
							break;
							case 2:
								sObject[2].nImgIndex=2;
								sObject[2].nX=xBanana+5;
								sObject[2].nY=yBanana+32;
							break;
						}
					break;
				}
			break;
		}
	}
	
	private void fnMoveOrangAndMouth(){ 
		switch(sObject[0].nType){
			case 0:
				// nLastDir is saved only while patrolling, so climbing back up (case 12) resumes
				// the sideways direction from before the dive.
				sObject[0].nLastDir=sObject[0].nDir;
				if(sObject[0].nDir==6){
					// The patrol swings 10 px beyond each side of sObject[1]'s centre.
					if(sObject[0].nX>
					   sObject[1].nX+sObject[1].nW/2+10)
						sObject[0].nDir=4;
				}else if(sObject[0].nDir==4){
					if(sObject[0].nX+sObject[0].nW/2<
					   sObject[1].nX-10)
						sObject[0].nDir=6; 
				} 
				switch(sObject[0].nDir){
					case 4: sObject[0].nAddX=-sObject[0].nAddSpeed;   break;
					case 6: sObject[0].nAddX= sObject[0].nAddSpeed;   break; 
				}
			break;
			
			case 1:
				sObject[0].nAddX=0;
				// A dive runs 8 (down) to 0 (one tick pause) to 2 (up) to 12 (patrol again). The
				// pause step is the only place banana nType rises, by one per dive.
				if(sObject[0].nDir==2){
					if(sObject[0].nY<=yOrang+47)
						sObject[0].nDir=12;
				}else if(sObject[0].nDir==8){
					if(sObject[0].nY>sObject[2].nY) 
						sObject[0].nDir=0;
				}else if(sObject[0].nDir==0){
					sObject[0].nDir=2;
				} 
				switch(sObject[0].nDir){
					case 0:  sObject[0].nAddY=0;
									sObject[0].nImgIndex=1;  
									// This counts only when sObject[0] strictly spans the banana
									// horizontally.
									if(sObject[0].nX+sObject[0].nW>
									   sObject[2].nX+sObject[2].nW &&
									   sObject[0].nX<
									   sObject[2].nX)
									sObject[2].nType++;
									break;
									
					case 2:    sObject[0].nAddY=-sObject[0].nAddSpeed; 
									break;
									
					case 8:  sObject[0].nAddY= sObject[0].nAddSpeed; 
									break;
									
					case 12:  sObject[0].nAddY=0;
									sObject[0].nImgIndex=0;
									sObject[0].nType=0;
									sObject[0].nDir=sObject[0].nLastDir;
					break;
				} 
			break;
		} 		
		fnMoveObject(sObject[0],sObject[0].nX+sObject[0].nAddX,
									 	sObject[0].nY+sObject[0].nAddY,
										sObject[0].nW,sObject[0].nH);  
		
		switch(sObject[3].nType){
			case 0:
				sObject[3].nLastDir=sObject[3].nDir; 
				if(sObject[3].nDir==6){
					if(sObject[3].nX+5>
					   sObject[1].nX+sObject[1].nW/2+10)
						sObject[3].nDir=4;
				}else if(sObject[3].nDir==4){
					if(sObject[3].nX+sObject[3].nW/2<
					   sObject[1].nX-10)
						sObject[3].nDir=6; 
				} 
				switch(sObject[3].nDir){
					case 4: sObject[3].nAddX=-sObject[3].nAddSpeed;   break;
					case 6: sObject[3].nAddX= sObject[3].nAddSpeed;   break; 
				}
			break;
			
			case 1:
				sObject[3].nAddX=0;
				if(sObject[3].nDir==2){
					if(sObject[3].nY<=yOrang)
						sObject[3].nDir=12;
				}else if(sObject[3].nDir==8){
					// sObject[3] stops 4 px into the banana rather than at its top.
					if(sObject[3].nY+sObject[3].nH-4>
				       sObject[2].nY)
						sObject[3].nDir=0;
				}else if(sObject[3].nDir==0){ 
					sObject[3].nDir=2;
				} 
				switch(sObject[3].nDir){
					case 0:  sObject[3].nAddY=0;
								 	break;
									
					case 2:    sObject[3].nAddY=-sObject[3].nAddSpeed; 
									break;
									
					case 8:  sObject[3].nAddY= sObject[3].nAddSpeed; 
									break;
									
					case 12:  sObject[3].nAddY=0; 
									sObject[3].nType=0;
									sObject[3].nDir=sObject[3].nLastDir;
					break;
				} 
			break;
		} 		
		fnMoveObject(sObject[3],sObject[3].nX+sObject[3].nAddX,
									 		sObject[3].nY+sObject[3].nAddY,
											sObject[3].nW,sObject[3].nH); 
		
	}

	/**
	 * Directions use keypad codes, as the velocity switches show: 2 up, 4 left, 6 right, 8 down. Snake
	 * tail chains use a second code set instead: 1 up, 2 right, 3 down, 4 left.
	 */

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

	/** ---------------------------------------------------------------------
	 * 遊戲主程序
	 * ----------------------------------------------------------------------*/
	private void fnProcess_Swamp()
	{

		switch (nMiniSubState)
		{
			case 3: //遊戲進行中
				// Time-out moves the player to status 5, which leads to status 7 after a short
				// wait. Sinking leads to status 8 instead.
				if (!fnChkLeftTime())
				{ //秒數
					sObject[0].nStatus = 5;
					sObject[2].nStatus = 0;
					return;
				}

				switch (sObject[2].nStatus)
				{

					// The tests are cumulative, so the last true one wins: count 2 sets nY -19,
					// count 3 nY 0, count 4 frame 1 at nY 10, and count 5 onward frame 2 at nX 89.
					case 0:
						sObject[2].bActive = true;
						sObject[2].nStatusCnt++;
						if (sObject[2].nStatusCnt > 1)
							sObject[2].nY = -19;
						if (sObject[2].nStatusCnt > 2)
							sObject[2].nY = 0;
						if (sObject[2].nStatusCnt > 3)
						{
							sObject[2].nImgIndex = 1;
							sObject[2].nY = 10;
						}
						if (sObject[2].nStatusCnt > 4)
						{
							sObject[2].nImgIndex = 2;
							sObject[2].nX = 89;
							sObject[2].nY = 10;
						}
						break;

				}

				int iMove;
				switch (sObject[0].nStatus)
				{
					//遊戲進行
					case 0:
						// While accelerating, the player drops nAddSpeed + 1 every frame.
						// Otherwise it drops nAddSpeed on every fifth count.
						if (bAddSpeed)
						{
							iMove = 1;
							sObject[0].nAddY = sObject[0].nAddSpeed + 1;

							sObject[0].nImgIndex = fnUpdateFrameRecycle(1, sObject[0].nImgIndex, 2);
						}
						else
						{
							iMove = 5;
							sObject[0].nAddY = sObject[0].nAddSpeed;

							sObject[0].nImgIndex = fnUpdateFrameRecycle(2, sObject[0].nImgIndex, 2);
						}
						
						// Each frame has its own nX so the sprite stays aligned; frames not listed
						// keep the current nX.
						switch(sObject[0].nImgIndex)
						{
							case 0:
								sObject[0].nX=73;
							break;
							
							case 1:
								sObject[0].nX=63;
							break;
						}

						sObject[0].nStatusCnt++;

						//立刻掉下
						if (sObject[0].nStatusCnt % iMove == 0)
							fnMoveObject(sObject[0], sObject[0].nX, sObject[0].nY + sObject[0].nAddY, sObject[0].nW, sObject[0].nH);

						//跌入泥沼變速
						if (sObject[0].nY + 10 > ySwampDown)
							sObject[0].nStatus = 1;
						break;

					case 1:
						iMove = 1;
						sObject[0].nImgIndex = 1;
						sObject[0].nX=63;
						sObject[0].nAddY = sObject[0].nAddSpeed + 1;
						//立刻掉下
						if (sObject[0].nStatusCnt % iMove == 0)
							fnMoveObject(sObject[0], sObject[0].nX, sObject[0].nY + sObject[0].nAddY, sObject[0].nW, sObject[0].nH);
						//跌入泥沼結束
						if (sObject[0].nY > ySwampDown)
							fnSetMiniStatus(8);
						break;

					case 5: //時間到
						sObject[0].nImgIndex=2;
						sObject[0].nX=68;
						// With delay starting at 0, status 7 comes on the sixth frame.
						if (++delay > 5)
							fnSetMiniStatus(7);
				}

				break;

		}
	}

	private void fnProcess_Dance()
	{
		switch (nMiniSubState)
		{
			case 3:

				if (!fnChkLeftTime())
				{ //秒數
					fnSetMiniStatus(8);
					return;
				}

				switch (sObject[0].nStatus)
				{
					case 0:

						if (nDanceCnt < nDanceLtd)
						{
							sObject[1].nImgIndex = fnUFrRecycle(2, sObject[1].nImgIndex, 0, 2);
						
							int iRand;
							iRand = fnRandRange(1, 5); //產生隨機舞步

							// Every 4th count a random step becomes the pose. It is stored only
							// while the current slot is still 0, so each slot keeps the first step
							// drawn for it. 0 marks both an empty slot and the idle pose.
							if (nStatusCnt % 4 == 0)
							{
								sObject[0].nImgIndex = iRand;

								if (nDanceNum[nDanceIndex] == 0)
								{
									nDanceNum[nDanceIndex] = sObject[0].nImgIndex;
							
									switch (level)
									{
										case 1:
											for (i = 1; i <= 2; i++)
												sObject[i].bActive = true;
		
											switch (nDanceNum[nDanceIndex])
											{
												case 1:
													sObject[1].nX = sObject[0].nX + 1;
													sObject[1].nY = sObject[0].nY - 30;
													sObject[2].nWcnt = 2;
												break;
												
												case 2:
													sObject[1].nX = sObject[0].nX - 15;
													sObject[1].nY = sObject[0].nY - 20;
													sObject[2].nWcnt = 1;
												break;
												
												case 3:
													sObject[1].nX = sObject[0].nX + 15;
													sObject[1].nY = sObject[0].nY - 20;
													sObject[2].nWcnt = 3;
												break;
												
												case 4:
													sObject[1].nX = sObject[0].nX - 20;
													sObject[1].nY = sObject[0].nY + 70;
													sObject[2].nWcnt = 7;
												break;
												
												case 5:
													sObject[1].nX = sObject[0].nX + 20;
													sObject[1].nY = sObject[0].nY + 70;
													sObject[2].nWcnt = 9;
												break;
												
											}
										break;
									}
						
								}
							}
							
							switch (sObject[1].nImgIndex)
							{
								case 0:
									sObject[2].nX = sObject[1].nX + 8;
									sObject[2].nY = sObject[1].nY + 2;
								break;

								case 1:
									sObject[2].nX = sObject[1].nX + 9;
									sObject[2].nY = sObject[1].nY + 3;
								break;
							}


							// Counts divisible by 8 also pass the %4 test above, and this block
							// runs later, so the pose ends idle and the slot index advances.
							// Example: slot k is filled at count 4, kept at count 8, and slot k+1
							// is filled at count 12. The index stops at the last slot, while
							// nDanceCnt keeps rising to nDanceLtd.
							if (nStatusCnt % 8 == 0)
							{
								sObject[0].nImgIndex = 0;
								if (nDanceIndex < (nDanceNum.length - 1))
									nDanceIndex++;
								nDanceCnt++;
							}

							if (sObject[0].nImgIndex == 0)
							{
								for (i = 1; i <= 2; i++)
									sObject[i].bActive = false;
							}
						}
						else
						{
							sObject[0].nImgIndex = 0;
							// After nDanceLtd steps have been shown, the dancer idles until delay
							// passes 9, then waits on wRoll.
							if (++delay > 9)
							{
								delay = 0;
								sObject[0].nStatus = 1;
							}
						}
					break;

					case 1:
						if (wRoll < 0)
							sObject[0].nStatus = 4;
						break;

					case 4: //提示舞步

						// Objects 3, 4 and 5 light up in turn for three rounds, with nWcnt 2, then
						// 1, then 0, at counts 0-2, 8-10 and 16-18. Nothing changes in the gaps,
						// and count 19 hands over to the player.
						switch (sObject[3].nStatusCnt)
						{
							case 0:
								sObject[3].bActive = true;
								sObject[3].nWcnt = 2;
							break;

							case 1:
								sObject[3].bActive = false;
								sObject[4].bActive = true;
								sObject[4].nWcnt = 2;
							break;

							case 2:
								sObject[4].bActive = false;
								sObject[5].bActive = true;
								sObject[5].nWcnt = 2;
							break;

							case 3:
							case 11:
								sObject[5].bActive = false;
							break;

							case 8:
								sObject[5].bActive = false;
								sObject[3].bActive = true;
								sObject[3].nWcnt = 1;
							break;

							case 9:
								sObject[3].bActive = false;
								sObject[4].bActive = true;
								sObject[4].nWcnt = 1;
							break;

							case 10:
								sObject[4].bActive = false;
								sObject[5].bActive = true;
								sObject[5].nWcnt = 1;
							break;
							
							case 16:
								sObject[5].bActive = false;
								sObject[3].bActive = true;
								sObject[3].nWcnt = 0;
							break;
							
							case 17:
								sObject[3].bActive = false;
								sObject[4].bActive = true;
								sObject[4].nWcnt = 0;
							break;
							
							case 18:
								sObject[4].bActive = false;
								sObject[5].bActive = true;
								sObject[5].nWcnt = 0;
							break;
							
							case 19:
								sObject[5].bActive = false;
								sObject[0].nStatus = 5;		
							break;

						}

						sObject[3].nStatusCnt++;
						break;

					case 5: //輪到你跳
						// Only a non-idle pose is judged, against the step recorded at nKeyCnt.
						if (sObject[0].nImgIndex != 0)
						{
							if (!fnChkDanceCor())
							{
								// Status 8 is set whenever sObject[6].nStatusCnt is a multiple of
								// 8 at this check, which includes 0.
								sObject[6].bActive = true;
								if (sObject[6].nStatusCnt % 8 == 0)
									fnSetMiniStatus(8);
								sObject[6].nStatusCnt++;
							}

							// A pose returns to idle once delay passes 6.
							if (++delay > 6)
							{
								delay = 0;
								sObject[0].nImgIndex = 0;
							}


							//正確達到 nDanceLtd 次過關
							if (bDance && fnChkDanceCor())
							{
								nDanceCorCnt++;
								bDance = false;

								if (nDanceCorCnt == nDanceLtd)
								{
									sObject[6].bActive = true;
									sObject[6].nImgIndex = 1;
									sObject[6].nX = 72;
									sObject[6].nY = 90;
									if (sObject[6].nStatusCnt % 8 == 0)
										fnSetMiniStatus(7);
								}
							}
						}
						break;

				}
				switch(sObject[0].nImgIndex)
				{
					case 0:
						sObject[0].nX = 69;
						sObject[0].nY = 67;
					break;
					
					case 1:
						sObject[0].nX = 63;
						sObject[0].nY = 63;
					break;
					
					case 2:
						sObject[0].nX = 69;
						sObject[0].nY = 64;
					break;
					
					case 3:
						sObject[0].nX = 60;
						sObject[0].nY = 64;
					break;
					
					case 4:
						sObject[0].nX = 63;
						sObject[0].nY = 74;
					break;
					
					case 5:
						sObject[0].nX = 69;
						sObject[0].nY = 74;
					break;
				}
			break;	

		}

	}

	/**
	 * nKeyCnt must stay within nDanceNum, or the lookup throws.
	 */
	private boolean fnChkDanceCor()
	{
		if (sObject[0].nImgIndex == nDanceNum[nKeyCnt])
			return true;
		else
			return false;
	}

	private void fnProcess_Zebra()
	{

		switch(nMiniSubState)
		{
			
			case 3:
				// Objects 7 and 8 take turns: each plays its animation down to frame 0, then hands
				// over to the other.
				switch (sObject[7].nStatus)
				{
					case 0:
						sObject[7].nImgIndex = fnUFrRecycleConverse(2, sObject[7].nImgIndex, 1, 2);

						if (sObject[7].nImgIndex == 0)
						{
							sObject[7].nStatus = 1;
							sObject[8].nStatus = 0;
						}
						break;
				}

				switch (sObject[8].nStatus)
				{
					
					case 0:
						sObject[8].nImgIndex = fnUFrRecycleConverse(2, sObject[8].nImgIndex, 1, 2);

						if (sObject[8].nImgIndex == 0)
						{
							sObject[8].nStatusCnt++;

							sObject[8].nStatus = 1;
							sObject[7].nImgIndex = 1;
							sObject[7].nStatus = 0;
						}

						// Once object 8 has finished more than 6 turns, objects 7 to 10 are hidden
						// and bMoveZebra starts the pushing phase.
						if (sObject[8].nStatusCnt > 6)
						{
							for (i = 7; i <= 10; i++)
								sObject[i].bActive = false;
							bMoveZebra = true;
						}
						break;
				}

				switch (sObject[7].nImgIndex)
				{
					case 0:
						sObject[9].nX = sObject[7].nX + 8;
						sObject[9].nY = sObject[7].nY + 2;
					break;
					case 1:
						sObject[9].nX = sObject[7].nX + 9;
						sObject[9].nY = sObject[7].nY + 3;
					break;

				}

				switch (sObject[8].nImgIndex)
				{
					case 0:
						sObject[10].nX = sObject[8].nX + 8;
						sObject[10].nY = sObject[8].nY + 2;
					break;
					
					case 1:
						sObject[10].nX = sObject[8].nX + 9;
						sObject[10].nY = sObject[8].nY + 3;
					break;

				}

				switch (sObject[5].nStatus)
				{
					case 0:
						//斑馬吃草
						for (i = 0; i <= 1; i++)
						{
						// Objects 0 and 1 wrap once past LCD_WIDTH - 10 and re-enter overlapping
						// the left edge by 6 px. Objects 2 and 3 wrap only past LCD_WIDTH and
						// re-enter fully off screen.
						if (sObject[i].nX > (LCD_WIDTH - 10))
								sObject[i].nX = -sObject[i].nW + 6;

							fnMoveObject(sObject[i], sObject[i].nX + sObject[i].nAddX, sObject[i].nY, sObject[i].nW, sObject[i].nH);
						}
						for (i = 2; i <= 3; i++)
						{

							if (sObject[i].nX >LCD_WIDTH)
								sObject[i].nX = -sObject[i].nW;

							fnMoveObject(sObject[i], sObject[i].nX +
								sObject[i].nAddX, sObject[i].nY, sObject[i].nW, sObject[i].nH);
						}
						
						//判定
						if (bMoveZebra)
						{
							// Status 7 needs bMoveZebra, the time to have run out, and a gap left
							// between object 4's right edge and object 5.
							if (!fnChkLeftTime() &&
								sObject[4].nX + sObject[4].nW < +sObject[5].nX)
								fnSetMiniStatus(7);
						}

						fnMoveZebra();

						// Object 5 counts as caught once it is more than 10 px inside object 4's
						// right edge. Case 1 then pins it 20 px inside at nY 110.
						if (sObject[5].nX < sObject[4].nX + sObject[4].nW - 10)
							sObject[5].nStatus = 1;

						sObject[6].nImgIndex = fnUpdateFrameRecycle(2, sObject[6].nImgIndex, 3);
						break;
					
					case 1: //吃到軟掉
						sObject[5].nImgIndex = 0;
						sObject[5].nX = sObject[4].nX + sObject[4].nW - 20;
						sObject[5].nY = 110;
						
						if (++delay > 9)
							fnSetMiniStatus(8);
				
						break;
				}
			break;	
		}
	}

	private void fnMoveZebra()
	{
		//推小草 大草
		sObject[4].nImgIndex = fnUpdateFrameRecycle(1, sObject[4].nImgIndex, 3);
		// Object 5's frame is stepped from object 4's new frame, not from its own.
		sObject[5].nImgIndex = fnUpdateFrameRecycle(1, sObject[4].nImgIndex, 3);

		if (bMoveZebra)
		{

			// Every tenth count pulls object 5 back by nAddSpeed. On other counts it advances by
			// nAddSpeed only when nCorKeyCnt exceeds nCompare, which also resets nCorKeyCnt.
			if (nStatusCnt % 10 == 0)
			{
				sObject[5].nAddX = -sObject[5].nAddSpeed;

			}
			else
			{
				//按鍵速度
				sObject[5].nAddX = 0;

				if (nCorKeyCnt == nCompare)
					sObject[5].nAddX = 0;
				else if (nCorKeyCnt > nCompare)
				{
					nCorKeyCnt = 0;
					sObject[5].nAddX = sObject[5].nAddSpeed;
				}
			}

			fnMoveObject(sObject[5], sObject[5].nX + sObject[5].nAddX, sObject[5].nY, sObject[5].nW, sObject[5].nH);
		}
	}

	private void fnProcess_Ostrich()
	{
		switch (nMiniSubState)
		{
			case 3:
				// Here time-out gives status 7 and a collision gives status 8.
				if (!fnChkLeftTime())
				{
					fnSetMiniStatus(7);
					return;
				}

				switch (sObject[nIndex].nStatus)
				{
					case 0:
						if (!fnChkOstrich()) //未發生碰撞
						{
							fnMoveRoadOstrich();
							fnMoveBarrierOstrich();
							fnChangeAnimOstrich();
						}
						else //發生碰撞
							sObject[nIndex].nStatus = 1;
						break;

					case 1:
						fnSetMiniStatus(8);
						break;
				}

				break;
		}
	}

	private boolean fnChkOstrich()
	{
		// Levels other than 1 and 2 leave count at 0, so no collision is ever reported.
		int count = 0;
		switch (level)
		{
			case 1:
				count = 2;
			break;

			case 2:
				count = nBarrierX.length;
			break;
	}
		for (i = 0; i < count; i++)
		{
			// Frames 0-3 are tested as running, 7 as crouching and 8 as jumping. Hits compare the
			// player's right edge with a window at the barrier's left edge: 8 px wide for 2200 and
			// 16 px for 2201.
			switch (sObject[i].nName)
			{
				case 2200: //圓形障礙
					if (sObject[nIndex].nImgIndex <= 3)
					{
						if (sObject[nIndex].nX + sObject[nIndex].nW > sObject[i].nX && 
							sObject[nIndex].nX + sObject[nIndex].nW < sObject[i].nX + 8)
						{
							sObject[nIndex].nX = 33;
							fnOstrich_SortObject();				
							return true;
						}
					}
					else //跳
					{
						if (sObject[nIndex].nImgIndex == 8)
						{
							if (sObject[nIndex].nX + sObject[nIndex].nW > sObject[i].nX && 
								sObject[nIndex].nX + sObject[nIndex].nW < sObject[i].nX + 8)
							{
								fnOstrich_SortObject();
								return true;
							}
						}
					}
					break;

				case 2201: //石頭
					if (sObject[nIndex].nImgIndex <= 3)
					{
						if (sObject[nIndex].nX + sObject[nIndex].nW - 5 > sObject[i].nX && 
							sObject[nIndex].nX + sObject[nIndex].nW < sObject[i].nX + 16)
						{
							switch (sObject[nIndex].nImgIndex)
							{
								case 0:
									sObject[nIndex].nX = 35;
									break;
								case 1:
									sObject[nIndex].nX = 35;
									break;
								case 2:
									sObject[nIndex].nX = 40;
									break;
								case 3:
									sObject[nIndex].nX = 44;
									break;
							}

							fnOstrich_SortObject();
							return true;
						}
						else if (sObject[nIndex].nX + sObject[nIndex].nW - 5 > sObject[i].nX && 
							sObject[nIndex].nX + 20 < sObject[i].nX + sObject[nIndex].nW)
						{
							fnOstrich_SortObject();
							return true;
						}
					}

					else if (sObject[nIndex].nImgIndex == 7) //蹲下
					{
						if (sObject[nIndex].nX + 43 > sObject[i].nX && 
							sObject[nIndex].nX + 43 < sObject[i].nX + 16)
						{
							fnOstrich_SortObject();
							return true;
						}
					}
					else if (sObject[nIndex].nImgIndex == 8) //跳
					{
						// A jump over 2201 hits only if the player's nY + 41 lies below the
						// barrier's nY + 11.
						if (sObject[nIndex].nX + 38 > sObject[i].nX && 
							sObject[nIndex].nX + 43 < sObject[i].nX + 16 && 
							sObject[nIndex].nY + 41 > sObject[i].nY + 11)
						{
							fnOstrich_SortObject();
							return true;
						}
					}
					else if (sObject[nIndex].nImgIndex >= 4 && 
							sObject[nIndex].nImgIndex <= 6)
					{
						if (sObject[nIndex].nX + 63 > sObject[i].nX && 
							sObject[nIndex].nX + 63 < sObject[i].nX + sObject[i].nW)
						{
							fnOstrich_SortObject();
							return true;
						}
					}
					break;
			}
		}
		return false;
	}

	/**
	 * Swaps every pair (i, j) with i < j < 49 in order, which reverses entries 0 to 48: the object
	 * at k ends at 48 - k, and entry 49 never moves. It runs on each collision just before true is
	 * returned, so fixed indices read afterwards, nIndex included, see the mirrored slot.
	 */
	void fnOstrich_SortObject()
	{
		OBJECT sTmp;

		for (int i = 0; i < 49; i++)
		{
			for (int j = i + 1; j < 49; j++)
			{
				sTmp = sObject[j];
				sObject[j] = sObject[i];

				sObject[i] = sTmp;
			}
		}
	}

	//移動道路
	private void fnMoveRoadOstrich()
	{
		for (i = 0; i <= 1; i++)
		{
			// Two 160 px floor tiles scroll 8 px per frame. Once a tile's right edge reaches 0 it
			// jumps to 166, e.g. -152, then -160, then 166.
			xFloorOstrich[i] = xFloorOstrich[i] - 8;
			if (xFloorOstrich[i] + 160 <= 0)
				xFloorOstrich[i] = 166;
		}
	}

	//移動障礙物
	private void fnMoveBarrierOstrich()
	{
		switch (level)
		{
			case 1:
				for (i = 0; i <= 1; i++)
				{
					// Because of the break, at most one barrier respawns per frame, and each
					// respawn picks a new nBarrierType.
					if (sObject[i].nX + sObject[i].nW < 0)
					{
						nBarrierType = fnRandRange(0, 1);
						sObject[i].nX = LCD_WIDTH;
						break;
					}
				}

				switch (nBarrierType)
				{
					case 0:
						sObject[0].nAddX = -sObject[0].nAddSpeed;
						break;
					case 1:
						sObject[1].nAddX = -sObject[1].nAddSpeed;
						break;
				}
				// Only the barrier whose index equals nBarrierType moves; the other stays put
				// until chosen.
				for (i = 0; i <= 1; i++)
				{
					if (i == nBarrierType)
						fnMoveObject(sObject[i], sObject[i].nX + sObject[i].nAddX, sObject[i].nY, sObject[i].nW, sObject[i].nH);
				}
				break;

			case 2:
				// The eight barriers, 0 to nBarrierX.length - 1, are wrapped here and moved below.
				// The ostrich in slot nBarrierX.length stays where it is.
				for (i = 0; i < (nBarrierX.length); i++)
				{
					if (i == 0)
					{
						// Entry 0 re-enters 160 px behind entry nBarrierX.length - 1, every other
						// entry 160 px behind its predecessor. This keeps the 160 px spacing of
						// nBarrierX (176, 336, 496, ...), using positions already updated earlier
						// in this pass.
						if (sObject[0].nX + sObject[0].nW < 0)
							sObject[0].nX = (sObject[nBarrierX.length - 1].nX + 160);
					}
					else
					{
						if (sObject[i].nX + sObject[i].nW < 0)
							sObject[i].nX = (sObject[i - 1].nX + 160);
					}
				}

				for (i = 0; i < (nBarrierX.length); i++)
				{
					sObject[i].nAddX = -sObject[i].nAddSpeed;
					fnMoveObject(sObject[i], sObject[i].nX + sObject[i].nAddX, sObject[i].nY, sObject[i].nW, sObject[i].nH);
				}
				break;
		}
	}
	
	

//////////////////////////////////////////////////////// Helper Function MINI Game ////////////////////////////////////////////////////////
//OSTRICH 	
	private void fnChangeAnimOstrich(){
		switch(sObject[nIndex].nType){
		//normal
		case 0:
			sObject[nIndex].nImgIndex = fnUFrRecycle(1, sObject[nIndex].nImgIndex, 0, 4);
			sObject[nIndex].nY = 100;
			delay = 0;
			break;
		//up and down
		case 1:
			// Case 0 resets delay every tick, so this action counts from 1. At 1, y is 110. From 2
			// to 6 it drops 8 each tick to 70. It holds until 12, and 12 to 14 add 8 each for 94.
			// At 15 it snaps back to 110, and at 16 it returns to normal.
			delay ++;
			if (delay<2){
				//normal 
				sObject[nIndex].nImgIndex = 7;
				sObject[nIndex].nY = 110;
			}else{
				//head down to bottom
				sObject[nIndex].nImgIndex = 8;
				if(delay>=2&&delay<7){
					//head
					sObject[nIndex].nY -= 8;
				}else if(delay >=12 && delay <= 14){
					//tail
					sObject[nIndex].nY += 8;								
				}
			}
			if(delay>14){
				//normal
				sObject[nIndex].nImgIndex = 7;
				sObject[nIndex].nY = 110;				
			}
			if(delay>15){
				delay = 0;
				sObject[nIndex].nType = 0;
				sObject[nIndex].nImgIndex = 0;
				sObject[nIndex].nY = 100;
			}
			break;
		case 2:
			// Takes twelve ticks: frame 2 at 1, frame 7 at 2, frame 4 at 3, recycled frames from 4
			// to 10, frame 3 at 11, then reset at 12.
			delay++;
			if(delay<2){
				sObject[nIndex].nImgIndex = 2;
			}else if(delay<3){
				//head down
				sObject[nIndex].nImgIndex = 7;
				sObject[nIndex].nY = 112;
			}else if(delay<4){
				//tail 
				sObject[nIndex].nImgIndex = 4;
				sObject[nIndex].nY = 127;
			}else{
				//tail elevate
				sObject[nIndex].nImgIndex = fnUFrRecycle(1, sObject[nIndex].nImgIndex, 4, 3);
				sObject[nIndex].nY = 127;
			}
			if(delay>10){
				sObject[nIndex].nImgIndex = 3;//head up
				sObject[nIndex].nY = 100;
			}
			if(delay>11){
				delay = 0;
				sObject[nIndex].nType = 0;
				sObject[nIndex].nImgIndex = 0;
			}
			
			break;
		}
	}

//SHREWMOUSE
	private void fnProcess_Shrewmouse(){		
		switch(nMiniSubState){ // < mini game total sub status
	    //PLAYING
	    case 3:
	    	// check time
	    	if (!fnChkLeftTime()){
	    		// On timeout, missing the limit gives status 8 (the one fnFailLionHowl sets).
	    		// Meeting it while the hammer is idle gives 7 (the one fnSuccessLionHowl sets).
	    		if(nCorCnt != nCorLtd)
					fnSetMiniStatus(8);
				else if(sObject[nIndex].nStatus == 0)
					fnSetMiniStatus(7);
				
	    		return;
	    	}
	    	// Main
	    	switch(sObject[nIndex].nStatus){
	    	case 0: // appear & hide
	    		sObject[nIndex].bActive = true;
	    		if(sObject[nIndex].nDir != 0){
	    			delay++;
	    			if(delay > 1){
	    				delay = 0;
	    				sObject[nIndex].nStatus = 2;
	    			}
	    		}
	    		// position
	    		switch(sObject[nIndex].nDir){
	    			case 0: // wait
	    				if(nCorCnt == nCorLtd)
	    					fnSetMiniStatus(7);
	    				break;
	    			case 2:
	    				sObject[nIndex].nX = (sObject[nRideauInd].nX + 25);
	    				sObject[nIndex].nY = (sObject[nRideauInd].nY - sObject[nIndex].nH);
	    				break;
	    			case 4:
	    				sObject[nIndex].nX = (sObject[nRideauInd+1].nX + 25);
	    				sObject[nIndex].nY = (sObject[nRideauInd+1].nY - sObject[nIndex].nH);
	    				break;
	    			case 6:
	    				sObject[nIndex].nX = (sObject[nRideauInd+3].nX + 25);
	    				sObject[nIndex].nY = (sObject[nRideauInd+3].nY - sObject[nIndex].nH);
	    				break;
	    			case 8:
	    				sObject[nIndex].nX = (sObject[nRideauInd+2].nX + 25);
	    				sObject[nIndex].nY = (sObject[nRideauInd+2].nY - sObject[nIndex].nH);
	    				break;
	    			}
	    		break;
	    	case 2:
	    		// animation
	    		sObject[nIndex].bActive = false;
	    		// Arms the hit in the same tick, so the switch below handles it immediately.
	    		sObject[nIndex2].nStatus = 0;	    		
	    		break;
	    	}
	    	
	    	
	    	switch(sObject[nIndex2].nStatus){
	    		case 0:
	    			sObject[nIndex2].bActive = true;
	    			sObject[nIndex2].nX = sObject[nIndex].nX - 10;
	    			sObject[nIndex2].nY = sObject[nIndex].nY + 10;
	    			delay++;
	    			// delay is only ever reset to 0 or incremented, so this passes on the first
	    			// tick and the hit lasts one frame. The hammer, hit, star and shrew steps all
	    			// share this one delay within a tick.
	    			if(delay > 0){
	    				delay = 0;
	    				sObject[nIndex].nStatus = 0;
	    				sObject[nIndex].nDir = 0;
	    				sObject[nIndex2].nStatus = 2;
	    			}	
	    			// check shrew
	    			if(fnChkShrew()){
	    				nCorCnt++;
	    				sObject[nStarInd].nStatus = 0;
	    			}	    			
	    			break;
	    		case 2:
	    			// animation
	    			sObject[nIndex2].bActive = false;
	    			break;
	    		}
	    	// star
	    	switch(sObject[nStarInd].nStatus){
	    		case 0:
	    			sObject[nStarInd].bActive = true;
	    			sObject[nStarInd].nX = sObject[nIndex2].nX - 13;
	    			sObject[nStarInd].nY = sObject[nIndex2].nY + 27;	    			
	    			delay++;
	    			if(delay > 1){
	    				delay = 0;
	    				sObject[nStarInd].nStatus = 2;
	    			}
	    			break;
	    		case 2:
	    			// animation
	    			sObject[nStarInd].bActive = false;
	    			break;
	    		}
	    	// shrew
	    	nDelayShrew++;
	    	// Timeline from nStartShrew: the first rideau is picked at +1 and animates from then
	    	// on, the second at +5, and the third (level 2 only) at +9. The nRand[k] rideau drives
	    	// shrew object sObject[k].
	    	if(nDelayShrew >= nStartShrew){
	    		if(nDelayShrew == nStartShrew + 1){ // start first shrew, shrew animation one by one
	    			// random shrew
	    			nRand[0] = fnRandRange(nRideauInd, (nRideauInd + 3));
	    									
				}
	    		if(nDelayShrew >= nStartShrew + 1){
				
	    			sObject[nRand[0]].nImgIndex = fnUpdateFrameOnce(1,sObject[nRand[0]].nImgIndex,3);
					fnChangeRideauPosShrew();
					
					if(sObject[nRand[0]].nImgIndex == 3){ // complete loop shrew, active shrew object
						sObject[0].bActive = true; // activate object shrew
						sObject[0].nX = sObject[nRand[0]].nX + 14;
						sObject[0].nY = sObject[nRand[0]].nY - 30;																																																													
					}					
				}
	    		if(nDelayShrew == nStartShrew + 5){ 
	    			// Keeps drawing until the pick differs from nRand[0], so bRand[1] must be true
	    			// on entry or nRand[1] keeps its old value. The draw range must also hold at
	    			// least two indices or this never ends.
	    			while(bRand[1]){
	    				int nr = fnRandRange(nRideauInd,(nRideauInd + 3));
	    				if(nr != nRand[0]){ // not the same shrew (first object shrew)
	    					nRand[1] = nr;
	    					bRand[1] = false;
	    				}
	    			}
	    			
				}
	    		if(nDelayShrew >= (nStartShrew + 5)){
	    			
	    			sObject[nRand[1]].nImgIndex = fnUpdateFrameOnce(1,sObject[nRand[1]].nImgIndex,3);
					fnChangeRideauPosShrew();
					
					if(sObject[nRand[1]].nImgIndex == 3){ // complete loop shrew, active shrew object
						sObject[1].bActive = true; // activate object shrew
						sObject[1].nX = sObject[nRand[1]].nX + 14;
						sObject[1].nY = sObject[nRand[1]].nY - 30;																																																													
					}										
				}
			switch(level){			
				case 2:
					if(nDelayShrew == nStartShrew + 9){ 
		    			// Needs a pick different from both earlier shrews, so the range must hold
		    			// at least three indices. nRand and bRand need at least three entries on
		    			// level 2.
		    			while(bRand[2]){
		    				int nr = fnRandRange(nRideauInd,(nRideauInd + 3));
	    					if(nr != nRand[1] && nr != nRand[0]){ // not the same shrew as the first two
		    					nRand[2] = nr;
		    					bRand[2] = false;
		    				}
		    			}
					}
		    		if(nDelayShrew >= (nStartShrew + 9)){
					
		    			sObject[nRand[2]].nImgIndex = fnUpdateFrameOnce(1,sObject[nRand[2]].nImgIndex,3);
						fnChangeRideauPosShrew();
						
						if(sObject[nRand[2]].nImgIndex == 3){ // complete loop shrew, active shrew object
							sObject[2].bActive = true; // activate object shrew
							sObject[2].nX = sObject[nRand[2]].nX + 14;
							sObject[2].nY = sObject[nRand[2]].nY - 30;																																																													
						}						
					}
					break;
				}									    		
			}
	    	break;
	    }
	}
	
	private boolean fnChkShrew(){
		for (i = 0; i < nShrewmouseCnt; i++){
			if(sObject[i].bActive){
				if(sObject[i].nImgIndex == 0){
					// A hit needs the point (hit x, hit y + 37) strictly inside a shrew's box.
					// Edges don't count, and only the first matching shrew scores per call.
					if(	sObject[nIndex2].nY + 37 > sObject[i].nY && sObject[nIndex2].nY + 37 < sObject[i].nY + sObject[i].nH &&
					   	sObject[nIndex2].nX > sObject[i].nX && sObject[nIndex2].nX < sObject[i].nX + sObject[i].nW){
						// change frame headshow
						sObject[i].nImgIndex = 1;
						return true;
					}
				}
				
			}			
			}
		return false;
	}
	/**
	 * Frames 1 and 2 lower each rideau by one pixel, and frame 3 also sets x and adds 8 more.
	 * Repeated calls in one tick give the same result.
	 */
	private void fnChangeRideauPosShrew(){
		switch(sObject[nRideauInd].nImgIndex){
			case 1:
				sObject[nRideauInd].nY = 60;
				break;
			case 2:
				sObject[nRideauInd].nY = 61;
				break;
			case 3:
				sObject[nRideauInd].nX = 60;
				sObject[nRideauInd].nY = 68;
				break;
		}
		switch(sObject[nRideauInd+1].nImgIndex){
			case 1:
				sObject[nRideauInd+1].nY = 97;
				break;
			case 2:
				sObject[nRideauInd+1].nY = 98;
				break;
			case 3:
				sObject[nRideauInd+1].nX = 9;
				sObject[nRideauInd+1].nY = 105;
				break;
		}
		switch(sObject[nRideauInd+2].nImgIndex){
			case 1:
				sObject[nRideauInd+2].nY = 136;
				break;
			case 2:
				sObject[nRideauInd+2].nY = 137;
				break;
			case 3:
				sObject[nRideauInd+2].nX = 64;
				sObject[nRideauInd+2].nY = 144;
				break;
		}
		switch(sObject[nRideauInd+3].nImgIndex){
			case 1:
				sObject[nRideauInd+3].nY = 97;
				break;
			case 2:
				sObject[nRideauInd+3].nY = 98;
				break;
			case 3:
				sObject[nRideauInd+3].nX = 110;
				sObject[nRideauInd+3].nY = 105;
				break;
		}
	}
//////////////////////////////////////////////////////// Helper Function MINI Game ////////////////////////////////////////////////////////
// javelin
	private void fnProcess_Javelin(){		
		switch(nMiniSubState){ // < mini game total sub status
	    //PLAYING
	    case 3:
	    	/* Check Left Time */	
			if(!fnChkLeftTime()){
				fnSetMiniStatus(8);
				return;
			}
			/* Move Aurochthon*/
			switch(sObject[nIndex].nStatus){
			case 0:
				sObject[nIndex].nImgIndex = 0;
				fnMoveAurochthonJavelin();
				break;
			case 5: // execute
				sObject[nIndex].nImgIndex = fnUpdateFrameOnce(1,sObject[nIndex].nImgIndex,2);
				// check javelin goring aurochthon
				if(fnChkJavelin()){
					// active aurochthon
					sObject[0].nStatus = 1;
				}else{
					
					delay++;
					if(delay > 5){
						delay = 0;
						sObject[nIndex].nStatus = 0;
					}
				}
				break;
			}
			
			/* Move Javelin(oryx)*/
			switch(sObject[0].nStatus){
			case 0:
				
				fnMoveOryxJavelin();
				break;
			case 1: // active
				sObject[0].nImgIndex = 1;
				sObject[0].nY = 20;
				delay++;
				if (delay > 5)
					fnSetMiniStatus(7);
				break;
			}
			
	    	break;	    
	    }
	}
	private boolean fnChkJavelin(){
		if(sObject[0].nX > sObject[nIndex].nX && sObject[0].nX < sObject[nIndex].nX + sObject[nIndex].nW){
			// The oryx must be strictly inside the aurochthon's width and above y 57.
			if(sObject[0].nY < 57){
				
				return true;
			}
			else
				return false;
		}
		else
			return false;
	}
	
	private void fnMoveAurochthonJavelin(){
		switch(sObject[nIndex].nType){
		case 0:
			// < position direction
			if(sObject[nIndex].nDir == 4)
				{
					if(sObject[nIndex].nX <= -1)
						sObject[nIndex].nDir = 0;
				}
				else{
					if(sObject[nIndex].nDir == 6){
						if(sObject[nIndex].nX >= 89){
							sObject[nIndex].nDir = 0;
						}
					}
				}
			// < horizontal moving
			sObject[nIndex].nAddSpeed = 15; // speed for aurochthon moving
			switch(sObject[nIndex].nDir){
				case 0: // wait
					sObject[nIndex].nAddX = 0;
					break;
				case 4: // left
					sObject[nIndex].nAddX = -sObject[nIndex].nAddSpeed;
					break;
				case 6: // right
					sObject[nIndex].nAddX = sObject[nIndex].nAddSpeed;
					break;
			}
			
			fnMoveObject(sObject[nIndex], sObject[nIndex].nX + sObject[nIndex].nAddX,sObject[nIndex].nY,sObject[nIndex].nW,sObject[nIndex].nH);
			// stop at the three resting positions
					
			switch(sObject[nIndex].nX){
				case -1:
				case 44:
				case 89: 
					sObject[nIndex].nDir = 0;								
					break;
			}
			break;
		}
	}
	private void fnMoveOryxJavelin(){
		// < position direction
		if(sObject[0].nDir == 2)
		{			
				if(sObject[0].nY <= 45){
					sObject[0].nDir = 0;
				}
		}
		else if(sObject[0].nDir == 8){
				if(sObject[0].nY >= 85){ 
					sObject[0].nDir = 0;
				}
			}			
		 else if(sObject[0].nDir == 0){
			 sObject[0].nStatusCnt++;
			 switch (sObject[0].nLastDir) {
				case 0:
					 break;
				case 2: // move up
					if(sObject[0].nStatusCnt % 4 != 0){
						
					}
					else
						sObject[0].nDir = 8; // move by y down
					break;
				case 8: // move down
					// nSpeedJavelin must not be 0, or this modulo throws ArithmeticException.
					if(sObject[0].nStatusCnt % nSpeedJavelin != 0){
						
					}
					else{
						sObject[0].nDir = 2;
						nRandJavelin = fnRandRange(0, 2);
						switch(nRandJavelin){
						case 0:
							// The three drop lanes are 50 apart: 26, 76 and 126.
							sObject[0].nX = 26;
							break;
						case 1:
							sObject[0].nX = 76;
							break;
						case 2:
							sObject[0].nX = 126; 
							break;
						}
					}													
					break;
				}   
			 }
		
		//this function for direction move change
		 switch(sObject[0].nDir){ 
		 case 0:
			 sObject[0].nAddY = 0;
			 break;
		 
		 case 2:
			 sObject[0].nAddSpeed = 8; // < oryx move slow
			 sObject[0].nAddY = -sObject[0].nAddSpeed;
			 break;
		 case 8:
			 sObject[0].nAddSpeed = 10;
			 sObject[0].nAddY = sObject[0].nAddSpeed;
			 break;
		 }

		 // < vertical moving
		fnMoveObject(sObject[0], sObject[0].nX,sObject[0].nY + sObject[0].nAddY,sObject[0].nW,sObject[0].nH);
		
		// nLastDir keeps the last non-zero direction, so the wait branch above knows whether the
		// oryx just went up or down.
		if(sObject[0].nDir != 0){
			sObject[0].nLastDir = sObject[0].nDir;
		}
	}

// lionhowl
	private void fnProcess_LionHowl(){
		switch(nMiniSubState){ // < mini game total sub status
	    // PLAYING
	    case 3:
	    	
	    	if(!fnChkLeftTime()){// if time is out
	    		// Object 1 moving is checked first, so it wins over object 0 on timeout.
	    		if(sObject[1].nStatus == 0){
					fnSuccessLionHowl();
				}
				else if(sObject[0].nStatus == 0){
					fnFailLionHowl();
				}
				else
					fnSetMiniStatus(8);
								
	    		return;
	    	}
	    	
	    	// < catcall move
	    	switch(sObject[0].nStatus){
	    	case 0:
	    		fnMoveCatCallLionHowl();
		    	break;
	    	}
	    	// < lionhowl 
	    	switch(sObject[1].nStatus){
	    	case 0:
	    		fnMoveLionHowl();
		    	break;
	    	}
	    	//aardwolfmotion
	    	switch(sObject[2].nStatus){
	    	case 5:
	    		sObject[2].nImgIndex = 1;
	    		fnMoveAardwolfLionHowl();
	    		break;
	    	}
	    	// lionet
	    	switch(sObject[3].nStatus){
	    	case 0:
	    		if(sObject[3].nImgIndex == 3){
					delay ++;
					// The lionet holds frame 3 for six ticks, then plays its frames backwards.
					if(delay >5){
						delay = 0;
						nLionetFrameDir = 1;
					}
				}
	    		switch(nLionetFrameDir){
	    		case 0: //dir = 0 normal
	    			sObject[3].nImgIndex = fnUpdateFrameOnce(1,sObject[3].nImgIndex,3);
	    			break;
	    		case 1 :
	    			sObject[3].nImgIndex = fnUFrOnceConverse(1, sObject[3].nImgIndex, 3,4);
	    			break;
	    		}
	    		switch(sObject[3].nImgIndex){
				case 0:
					sObject[3].nY = 80;
					break;
				case 1:
					sObject[3].nY = 84;
					break;
				case 2:
					sObject[3].nY = 78;
					break;
				case 3:
					sObject[3].nY = 74;
					break;
				}
	    		break;
	    	}
	    	// < wide increase or decrease
	    	switch(sObject[5].nStatus){
	    	case 0:
	    		fnAddOrDecreaseStrength_caseWideLionHowl();
		    	break;
			case 1: //stop
				// This runs on every tick that the bar stays stopped, not just once.
				if(fnChkLionHowl()) {
					sObject[1].nStatus = 0;
					sObject[2].nStatus = 5;
				} else {
					sObject[0].nStatus = 0;
				}
				break;
	    	}
	    	// < strengthbar label
	    	switch(sObject[6].nStatus){
	    	case 0:
	    		fnMoveStrength_labelLionHowl();
		    	break;
	    	}
	    	fnSuccessLionHowl();
			fnFailLionHowl();
			

	    	break;
	    }
	}	
	
	private boolean fnChkLionHowl(){
		// Any width of 80 or more counts, since a step may overshoot 80 before the bar turns back.
		if(sObject[5].nW >= 80){
			return true;
		}
		else
			return false;
	}
	private void fnSuccessLionHowl(){
		if(sObject[1].nX  >= LCD_WIDTH){
			sObject[1].nStatusCnt++;
			// Counts ticks once object 1 reaches LCD_WIDTH. Over 3 means the fourth tick at or
			// past the edge ends the game.
			if(sObject[1].nStatusCnt > 3){
				fnSetMiniStatus(7);			
			}
		}
	}
	private void fnFailLionHowl(){
		if(sObject[0].nX  >= LCD_WIDTH){
			sObject[0].nStatusCnt++;
			// Object 0 needs only two ticks at or past the edge.
			if(sObject[0].nStatusCnt >1){
				
				fnSetMiniStatus(8);
				
			}
		}
	}
	private void fnMoveCatCallLionHowl(){
		// < position direction
		if(sObject[0].nDir == 8) { // move down				
				if(sObject[0].nY >= 38){ 
					sObject[0].nDir = 2;
				}
		} else if (sObject[0].nDir == 2){ // move up
				if(sObject[0].nY <= 32){ 
					sObject[0].nDir = 8;
				}	
			}
		//this function for direction move change
		 switch(sObject[0].nDir){
		 case 2:
			 sObject[0].nAddY = -3;
			 break;
		 case 8:
			 sObject[0].nAddY = 3;
			 break;
		 }

		 // < vertical moving
		fnMoveObject(sObject[0], sObject[0].nX + sObject[0].nAddX,sObject[0].nY + sObject[0].nAddY,sObject[0].nW,sObject[0].nH);
	}
	private void fnMoveLionHowl(){
		fnMoveObject(sObject[1], sObject[1].nX + sObject[1].nAddX,sObject[1].nY,sObject[1].nW,sObject[1].nH);
	}

	
	private void fnAddOrDecreaseStrength_caseWideLionHowl(){
		// < wide increase or decrease
		if(sObject[5].nDir == 6)
		{					
			if(sObject[5].nW >= 80){		
				sObject[5].nDir = 4;
			}
		} else if(sObject[5].nDir == 4){						
			if(sObject[5].nW <= 0){
				sObject[5].nDir = 6;
			}		
		}
		switch(sObject[5].nDir){
		case 0:
			break;
		case 4:
			// The bar changes width by the label's speed, so changing sObject[6].nAddSpeed changes
			// both.
			sObject[5].nW -= sObject[6].nAddSpeed;
			break; 
		case 6:
			sObject[5].nW += sObject[6].nAddSpeed;
			break;
		}
	}
	private void fnMoveStrength_labelLionHowl(){		
		// < position direction
		if(sObject[6].nDir == 6)
		{			
				// The label bounces between x 42 and a right edge of 133.
				if(sObject[6].nX + sObject[6].nW >= 133){		
					sObject[6].nDir = 4;
				}
		} else if(sObject[6].nDir == 4){					
				if(sObject[6].nX <= 42){
					sObject[6].nDir = 6;
				}					
			}
		switch(sObject[6].nDir){		
		case 4:
			sObject[6].nAddX = -sObject[6].nAddSpeed;
			break; 
		case 6:
			sObject[6].nAddX = sObject[6].nAddSpeed;
			break;
		}
		 // < horizontal moving
		fnMoveObject(sObject[6], sObject[6].nX + sObject[6].nAddX,sObject[6].nY,sObject[6].nW,sObject[6].nH);
	}
	private void fnMoveAardwolfLionHowl() {
		// < position direction
		if (sObject[2].nDir == 2) {
			// goto up
			if (sObject[2].nY <= 59) {
				sObject[2].nDir = 8;
			}
		} else if (sObject[2].nDir == 8) { // move down
			if (sObject[2].nY >= 61) {
				sObject[2].nDir = 2;
			}
		}
		// this function for direction move change
		switch (sObject[2].nDir) {
		case 2: // move up
			sObject[2].nAddY = -2;
			break;
		case 8: // move down
			sObject[2].nAddY = 2;
			break;

		// Jumps 20 up in one tick, then turns to dir 2. Because y is then at or below 59, the next
		// tick turns it down, and it drops 2 per tick until y reaches 61.
		case 12: // jump
			sObject[2].nAddSpeed = 20;
			sObject[2].nAddY = -sObject[2].nAddSpeed;
			sObject[2].nDir = 2;
			break;
		}
		// < vertical moving
		fnMoveObject(sObject[2], sObject[2].nX, sObject[2].nY + sObject[2].nAddY, sObject[2].nW, sObject[2].nH);
	}

	// Pelota
	// sObject[0]        - the ball
	// sObject[1]        - the icon that the hand can move
	// sObject[2]        - the vesicle that makes the ball move
	private void fnProcess_Pelota()
	{
		switch (nMiniSubState)
		{
		case 3:

			if (!fnChkLeftTime())
			{
				if (bOncePelota)
				{
					if (fnChkCatchPelota())
					{
						if (!fnChkVesiclePelota())
							fnSetMiniStatus (8);
						else
						{
							sObject[1].nStatus = 0;
							sObject[0].nStatus = 6;
							if (sObject[2].nStatus == 0)
							{
								// delay is not reset here, so from 0 the win comes on the third
								// frame with the vesicle in status 0.
								delay++;
								if (delay > 2)
								{
									fnSetMiniStatus (7);
								}
							}
						}
					}
					else
					{
						switch (sObject[0].nStatus)
						{
							case 0:

								sObject[0].nImgIndex = fnUFrRecycle (1, sObject[0].nImgIndex, 0, 8);
								fnMovePelota();

								if (sObject[0].nY > (LCD_HEIGHT + 30))
									fnSetMiniStatus (8);

								break;
						}
					}
				}
				else
				{
					switch (sObject[0].nStatus)
					{
						case 0:
							sObject[0].nImgIndex = fnUFrRecycle (1, sObject[0].nImgIndex, 0, 8);
							fnMovePelota();
							if (sObject[0].nY > LCD_HEIGHT)
								fnSetMiniStatus (8);
							break;

						default:
							fnSetMiniStatus (8);
							break;
					}
				}
//end of if(!fnChkLeftTime())
			}
			switch (sObject[1].nStatus)
			{
				case 0:
					sObject[1].nImgIndex = 0;
					sObject[1].nY = 147;
					fnMoveHandPelota();
					break;

				case 5:
					sObject[1].nImgIndex = 1;
					sObject[1].nY = 143;
					fnMoveHandPelota();
					break;
			}

			switch (sObject[0].nStatus)
			{
				case 0:
					sObject[0].nImgIndex = fnUFrRecycle (1, sObject[0].nImgIndex, 0, 8);
					fnMovePelota();
					break;

				// caught: the ball follows the hand
				case 6:
					sObject[0].nImgIndex = 0;
					sObject[0].nX = sObject[1].nX - 18;
					sObject[0].nY = 143;
					break;
			}

			switch (sObject[2].nStatus)
			{
				case 0:
					sObject[2].nImgIndex = fnUpdateFrameOnce (1, sObject[2].nImgIndex, 3);
					// Each frame spent on frame 3 is counted; above 2 the vesicle is hidden.
					if (sObject[2].nImgIndex == 3)
					{
						sObject[2].nStatusCnt++;
						if (sObject[2].nStatusCnt > 2)
							sObject[2].bActive = false;
					}
					break;

				case 5:
					sObject[2].nImgIndex = fnUFrRecycle (3, sObject[2].nImgIndex, 0, 2);
					break;

			}

			// Each frame is placed further up and left of nTempPelotaX; frame 3 sits 11 left of it
			// at y 31.
			switch (sObject[2].nImgIndex)
			{
				case 0:
					sObject[2].nX = nTempPelotaX;
					sObject[2].nY = 44;
					break;

				case 1:
					sObject[2].nX = nTempPelotaX - 2;
					sObject[2].nY = 42;
					break;

				case 2:
					sObject[2].nX = nTempPelotaX - 4;
					sObject[2].nY = 40;
					break;

				case 3:
					sObject[2].nX = nTempPelotaX - 11;
					sObject[2].nY = 31;
					break;
			}

			if (bOncePelota)
			{
				if (fnChkCatchPelota())
				{
					sObject[1].nStatus = 0;
					sObject[0].nStatus = 6;
					if (sObject[2].nStatus == 0)
					{
						delay++;
						if (delay > 2)
						{
							fnSetMiniStatus (7);
						}
					}
				}
				else if (sObject[0].nY > LCD_HEIGHT)
					fnSetMiniStatus (8);
			}

			// Touching the vesicle switches it to its status-0 animation.
			if (fnChkVesiclePelota())
				sObject[2].nStatus = 0;
			break;
//end of MINI_PLAY
	}
//end of switch
//end of function fnProcess_Pelota
	}

	private boolean fnChkVesiclePelota ()
	{
		// Overlap is tested on three sides only; the ball's top is not compared with the vesicle's
		// top.
		if ( (sObject[0].nX + sObject[0].nW >= sObject[2].nX)
			&& (sObject[0].nX + 8 <= (sObject[2].nX + sObject[2].nW))
			&& (sObject[0].nY + 8 <= (sObject[2].nY + sObject[2].nH)))
				return true;
		return false;
	}
	private boolean fnChkCatchPelota ()
	{
		// The hand's (nX, nY) point must lie strictly inside the ball's box; touching an edge
		// misses.
		if ( (sObject[1].nX > sObject[0].nX)
			&& (sObject[1].nX < (sObject[0].nX + sObject[0].nW))
			&& (sObject[1].nY > sObject[0].nY)
			&& (sObject[1].nY < (sObject[0].nY + sObject[0].nH)))
			return true;
		return false;
	}

	private void fnMoveHandPelota ()
	{

		if (sObject[1].nDir == 6)
		{
			// The hand stops at x 40 on the left and with its right edge 13 short of the screen
			// edge, staying stopped until a new direction is set.
			if (sObject[1].nX + sObject[1].nW >= LCD_WIDTH - 13)
				sObject[1].nDir = 0;
		}
		else if (sObject[1].nDir == 4)
		{
			if (sObject[1].nX <= 40)
				sObject[1].nDir = 0;
		}

		switch (sObject[1].nDir)
		{
			case 0:
				sObject[1].nAddX = 0;
				break;

			case 4:
				sObject[1].nAddX = - sObject[1].nAddSpeed;
				break;

			case 6:
				sObject[1].nAddX = sObject[1].nAddSpeed;
				break;
		}
		fnMoveObject (sObject[1], sObject[1].nX + sObject[1].nAddX, sObject[1].nY,
							sObject[1].nW, sObject[1].nH);
//end of fnMoveHandPelota
	}

	private void fnMovePelota ()
	{
		// bounce off the walls: 1 = left-up, 3 = right-up, 9 = right-down, 7 = left-down
		if (sObject[0].nDir == 1)
		{
			if (sObject[0].nX <= 9 || sObject[0].nY <= 30)
				sObject[0].nDir = 3;
		}
		else if (sObject[0].nDir == 3)
		{
			if (sObject[0].nY <= 21)
				sObject[0].nDir = 9;
		}
		else if (sObject[0].nDir == 9)
		{
			if (sObject[0].nX + sObject[0].nW >= 167)
				sObject[0].nDir = 7;
		}

		switch (sObject[0].nDir)
		{
				case 1:
					sObject[0].nAddX = - sObject[0].nAddSpeed;
					sObject[0].nAddY = - sObject[0].nAddSpeed;
					break;
				case 3:
					sObject[0].nAddX = sObject[0].nAddSpeed;
					sObject[0].nAddY = - sObject[0].nAddSpeed;
					break;
				case 7:
					sObject[0].nAddX = - sObject[0].nAddSpeed;
					sObject[0].nAddY = sObject[0].nAddSpeed;
					// Only the down-left leg arms the catch and fall checks; direction 7 has no
					// bounce, so the ball is then either caught or leaves the screen.
					bOncePelota = true;
					break;
				case 9:
					sObject[0].nAddX = sObject[0].nAddSpeed;
					sObject[0].nAddY = sObject[0].nAddSpeed;
					break;
		}
		fnMoveObject (sObject[0], sObject[0].nX + sObject[0].nAddX,
							sObject[0].nY + sObject[0].nAddY, sObject[0].nW, sObject[0].nH);
//end of fnMovePelota
	}

//end of pelota


//start of giraffe
	// sObject[3]       - the target the head is checked against
	// sObject[4]       - the clockwork
	// sObject[5]       - the head of the giraffe
	// sObject[6..13]   - the body of the giraffe
	private void fnProcess_Giraffe()
	{
		switch (nMiniSubState)
		{
			case 3:
				if (fnChkGiraffe())
				{
					bGiraffe = true;
					sObject[5].nImgIndex = 1;
					for (i = 2; i <= 3; i++)
						sObject[i].bActive = false;
				}
				// Once bGiraffe is set, running out of time no longer fails.
				if (!fnChkLeftTime())
				{
					if (!bGiraffe)
						fnSetMiniStatus (8);
				}

				switch (sObject[5].nStatus)
				{
					case 0:
						fnMoveGiraffeHead();
						fnMoveGiraffeBody();
						break;
				}

				switch (sObject[4].nStatus)
				{
					case 0:
						// The clockwork animates only while the head moves.
						if (sObject[5].nDir != 0)
							fnChangeFrameClockworkGiraffe();
						break;
				}

				break;
//		end of MINI_PLAY
		}
//end of fnProcess_Giraffe
	}

	private boolean fnChkGiraffe ()
	{
		// The head must be at or left of the target, and the target's y must lie 17 to 31 below
		// the head's top, a 15-pixel window.
		if ( (sObject[5].nX <= sObject[3].nX)
			&& (sObject[5].nY + 17 <= sObject[3].nY)
			&& (sObject[5].nY + 31 >= sObject[3].nY))
		{
			return true;
		}
		return false;
	}

	private void fnMoveGiraffeHead ()
	{
		if (bGiraffe)
			sObject[5].nDir = 12;


		// At or left of the target a leftward head stops; a stopped head waits six frames (delay
		// above 5) and then heads right.
		if (sObject[5].nX <= sObject[3].nX)
		{
			switch (sObject[5].nDir)
			{
				case 0:
					delay++;
					if (delay > 5)
					{
						delay = 0;
						sObject[5].nDir = 6;
					}
					break;
				case 4:
					sObject[5].nDir = 0;
					break;
			}
		}

		if (sObject[5].nDir == 2)
		{
			if (sObject[5].nY <= 21)
				sObject[5].nDir = 0;
		}
		else if (sObject[5].nDir == 8 )
		{
			if (sObject[5].nY + sObject[5].nH >= LCD_HEIGHT - 41)
				sObject[5].nDir = 0;
		}
		else if (sObject[5].nDir == 6)
		{
			// Heading right to x 100 without success fails the game.
			if (sObject[5].nX >= 100)
			{
				fnSetMiniStatus (8);
			}
		}

		switch(sObject[5].nDir)
		{
			case 0:
				sObject[5].nAddX = 0;
				sObject[5].nAddY = 0;
				break;

			case 2:
				sObject[5].nAddX = 0;
				sObject[5].nAddY = -sObject[5].nAddSpeed;
				break;

			case 4:
				sObject[5].nImgIndex = 2;
				sObject[5].nAddX = -sObject[5].nAddSpeed;
				sObject[5].nAddY = 0;
				break;

			case 6:
				sObject[5].nAddX = sObject[5].nAddSpeed;
				sObject[5].nAddY = 0;
				break;

			case 8:
				sObject[5].nAddX = 0;
				sObject[5].nAddY = sObject[5].nAddSpeed;
				break;
			// success: the head walks on to the right and then the game is won
			case 12:
				sObject[5].nImgIndex = fnUFrRecycle (2, sObject[5].nImgIndex, 0, 2);
				// After success the head walks right to x 100, then waits ten frames (delay above
				// 9) before the win.
				if (sObject[5].nX >= 100)
				{
					sObject[5].nAddX = 0;
					delay++;
					if (delay > 9)
					{
						delay = 0;
						fnSetMiniStatus (7);
					}
				}
				else
					sObject[5].nAddX = sObject[5].nAddSpeed;
				sObject[5].nAddY = 0;
				break;
		}
		fnMoveObject (sObject[5], sObject[5].nX + sObject[5].nAddX,
				sObject[5].nY + sObject[5].nAddY, sObject[5].nW, sObject[5].nH);
//end of fnMoveGiraffeHead
	}

	private void fnMoveGiraffeBody ()
	{
		// Eight segments hang 19 right of the head: the first 54 below it, each next 12 lower, so
		// segment 13 sits at head nY + 138.
		for (i = 6; i <= 13; i++)
		{
			sObject[i].nX = sObject[5].nX + 19;
			if (i == 6)
				sObject[i].nY = sObject[5].nY + 54;
			else
				sObject[i].nY = sObject[i - 1].nY + 12;
		}
	}

	private void fnChangeFrameClockworkGiraffe ()
	{
		sObject[4].nX = sObject[5].nX + 34;
		switch (sObject[4].nDir)
		{
			case 2:
				sObject[4].nImgIndex = fnUFrRecycle (1, sObject[4].nImgIndex, 0, 7);
				break;

			case 8:
				sObject[4].nImgIndex = fnUFrRecycleConverse (1, sObject[4].nImgIndex, 6, 7);
				break;
		}

		// Frame 7 has no offset and keeps the previous y.
		switch (sObject[4].nImgIndex)
		{
			case 0:
				sObject[4].nY = sObject[5].nY + 16;
				break;
			case 1:
				sObject[4].nY = sObject[5].nY + 21;
				break;
			case 2:
			case 4:
				sObject[4].nY = sObject[5].nY + 23;
				break;
			case 3:
				sObject[4].nY = sObject[5].nY + 24;
				break;
			case 5:
				sObject[4].nY = sObject[5].nY + 20;
				break;
			case 6:
				sObject[4].nY = sObject[5].nY + 17;
				break;
		}
	}

//end of Giraffe







// Brersister
// sObject[0..2]  - the pieces that have to be put in order
// sObject[5], sObject[6] - the icons that the hand can swap
private void fnProcess_Brersister()
{
	switch (nMiniSubState)
	{
		case 3:
			if (!fnChkLeftTime())
			{
				// When time runs out with the order right but the icons still moving, neither
				// status is set here; the check after the moves ends the game once sObject[6]
				// stops.
				if (!fnChkBrersister())
					fnSetMiniStatus (8);
				else
				{
					if (sObject[6].nDir == 0)
						fnSetMiniStatus (7);
				}
			}
			switch (sObject[5].nStatus)
			{
				case 0:
					fnMoveIconBrersister();

					break;

				case 5:
					fnChangeIconPosBrersister();

					break;
			}

			for (i = 0; i <= 2; i++)
			{
				switch (sObject[i].nStatus)
				{
					case 0:
							fnMoveBrersister (nChange);
						break;
				}
			}

			if (fnChkBrersister())
			{
				// succeed
				if (sObject[6].nDir == 0)
					fnSetMiniStatus (7);
			}
			break;
		}
//			end of fnProcess_Brersister
}

	// nSuccessNum selects the required order: 6 = ascending, 7 = descending
	private boolean fnChkBrersister ()
	{
		switch (nSuccessNum)
		{
			case 6:
				// Comparisons are strict, so two pieces at the same nY never count as ordered; any
				// other nSuccessNum always fails.
				if ( (sObject[0].nY < sObject[1].nY)
						&& (sObject[1].nY < sObject[2].nY))
				{
					// succeed
					return true;
				}
				break;
			case 7:
				if ( (sObject[0].nY > sObject[1].nY)
						&& (sObject[1].nY > sObject[2].nY))
				{
					// succeed
					return true;
				}
				break;
		}
		return false;
	}

	private void fnMoveIconBrersister ()
	{
		// nBrerStep records which neighbouring stops the icons cover: 0 for 42 and 81, 1 for 81
		// and 120, -1 while between.
		if (sObject[5].nX == 42)
			nBrerStep = 0;
		if (sObject[6].nX == 120)
			nBrerStep = 1;
		if ( (sObject[5].nX > 42)
			&& (sObject[6].nX < 120))
			nBrerStep = -1;

		// Icons 5 and 6 move as a pair, so one icon's direction stands for both; reaching an end
		// snaps the pair onto two neighbouring stops.
		if (sObject[5].nDir == 4)
		{
			if (sObject[5].nX <= 42)
			{
				sObject[5].nX = 42;
				sObject[6].nX = 81;
				for (i = 5; i <= 6; i++)
					sObject[i].nDir = 0;
			}
		}
		else if (sObject[6].nDir == 6)
		{
			if (sObject[6].nX >= 120)
			{
				sObject[5].nX = 81;
				sObject[6].nX = 120;
				for (i = 5; i <= 6; i++)
					sObject[i].nDir = 0;
			}
		}

		for (i = 5; i <= 6; i++)
		{
			switch (sObject[i].nDir)
			{
				case 0:
					sObject[i].nAddX = 0;
					break;

				case 4:
					sObject[i].nAddX = -sObject[i].nAddSpeed;
					break;

				case 6:
					sObject[i].nAddX = sObject[i].nAddSpeed;
					break;
			}
			fnMoveObject (sObject[i], sObject[i].nX + sObject[i].nAddX, sObject[i].nY,
							sObject[i].nW, sObject[i].nH);
		}
	}

	/**
	 * Both icons slide at speed 6 toward each other's stop: with nBrerStep 0 they trade 42 and 81,
	 * with 1 they trade 81 and 120. The limit is checked before moving, so icon 5 goes 78, then
	 * 84, and is snapped back to 81 the next frame.
	 */
	private void fnChangeIconPosBrersister ()
	{
		int nLimitX[] = new int[2];

		for (i = 5; i <= 6; i++)
			sObject[i].nAddSpeed = 6;
		sObject[5].nDir = 6;
		if (sObject[5].nDir == 6)
		{
			switch (nBrerStep)
			{
				case 0:
					nLimitX[0] = 81;
					break;
				case 1:
					nLimitX[0] = 120;
					break;
			}
			if (sObject[5].nX >= nLimitX[0])
			{
				sObject[5].nX = nLimitX[0];
				sObject[5].nDir = 0;
			}
		}

		switch (sObject[5].nDir)
		{
			case 0:
				sObject[5].nAddX = 0;
				break;

			case 6:
				sObject[5].nAddX = sObject[5].nAddSpeed;
				break;
		}

		sObject[6].nDir = 4;
		if (sObject[6].nDir == 4)
		{
			switch (nBrerStep)
			{
				case 0:
					nLimitX[1] = 42;
					break;
				case 1:
					nLimitX[1] = 81;
					break;
			}
			if (sObject[6].nX <= nLimitX[1])
			{
				sObject[6].nX = nLimitX[1];
				sObject[6].nDir = 0;

			// Status 0 hands control back to fnMoveIconBrersister on the next frame.
			bChangeObjIcon = true;
			sObject[5].nStatus = 0;
			}
		}

		switch (sObject[6].nDir)
		{
			case 0:
				sObject[6].nAddX = 0;
				break;

			case 4:
				sObject[6].nAddX = -sObject[6].nAddSpeed;
				break;
		}

		for (i = 5; i <= 6; i++)
		{
			fnMoveObject (sObject[i], sObject[i].nX + sObject[i].nAddX, sObject[i].nY,
					sObject[i].nW, sObject[i].nH);
		}

		if (bChangeObjIcon)
		{
			bChangeObjIcon = false;
			fnBrersister_SortObject (5);
		}
//end of fnChangeIconPosBrersister
	}


	/**
	 * Moves sObject[nBrer] right and sObject[nBrer + 1] left until they trade places. nBrer must
	 * be 0 or 1, the only values with stops, and nBrer + 1 must stay a piece slot. Piece stops are
	 * 39 apart: 34, 73, 112.
	 */
	private void fnMoveBrersister (int nBrer)
	{
		int nLimitX[] = new int[2];

		if (sObject[nBrer].nDir == 6)
		{
			switch (nBrer)
			{
				case 0:
					nLimitX[0] = 73;
					break;

				case 1:
					nLimitX[0] = 112;
					break;
			}
			if (sObject[nBrer].nX >= nLimitX[0])
			{
				sObject[nBrer].nDir = 0;
			}
		}
		switch (sObject[nBrer].nDir)
		{
			case 0:
				sObject[nBrer].nAddX = 0;
				break;

			case 6:
				sObject[nBrer].nAddX = sObject[nBrer].nAddSpeed;
				break;
		}
		fnMoveObject (sObject[nBrer], sObject[nBrer].nX + sObject[nBrer].nAddX, sObject[nBrer].nY,
						sObject[nBrer].nW, sObject[nBrer].nH);


		if (sObject[nBrer + 1].nDir == 4)
		{
				switch (nBrer)
				{
					case 0:
						nLimitX[1] = 34;
						break;

					case 1:
						nLimitX[1] = 73;
						break;
				}
			// Only the left-moving piece reaching its stop triggers the slot swap.
			if (sObject[nBrer + 1].nX <= nLimitX[1])
			{
				sObject[nBrer + 1].nDir = 0;

				bChangeObj = true;
			}
		}
		switch (sObject[nBrer + 1].nDir)
		{
			case 0:
				sObject[nBrer + 1].nAddX = 0;
				break;

			case 4:
				sObject[nBrer + 1].nAddX = -sObject[nBrer + 1].nAddSpeed;
				break;
		}

		fnMoveObject (sObject[nBrer + 1], sObject[nBrer + 1].nX + sObject[nBrer + 1].nAddX,
						sObject[nBrer + 1].nY, sObject[nBrer + 1].nW, sObject[nBrer + 1].nH);


		if (bChangeObj)
		{
			bChangeObj = false;
			fnBrersister_SortObject (nBrer);
		}
	}

	void fnBrersister_SortObject (int nPos)
	{
		// Swaps the two slots so array order follows screen order after an animated swap;
		// fnChkBrersister reads slots 0 to 2 by index, so without it the old order would be
		// checked.
		OBJECT objTmp = sObject[nPos + 1];
		sObject[nPos + 1] = sObject[nPos];
		sObject[nPos] = objTmp;
	}





//end of brersister

private void fnProcess_Traffic()
{
	switch (nMiniSubState)
	{
		case 3:
			// Running out the clock is the win here.
			if (!fnChkLeftTime())
			{
				fnSetMiniStatus (7);
				return;
			}

			switch (sObject[nIndex].nStatus)
			{
				case 0:
					fnMoveRoadTraffic();
					fnMoveJeepTraffic();
					fnMakeFAndSTraffic();
					fnMoveFAndSTraffic();
					fnMakeBlockTraffic();
					fnMoveBlockTraffic();
					break;
			}
			// A horizontal hit takes precedence and skips the crash check for that frame.
			if(fnChkHitBlockTrafficHorizonal())
				sObject[nIndex].nDir = 14;// horizonal animation
			else if (fnChkHitBlockTraffic())
			{
				sObject[nExplodeInd].nStatus = 0;
				sObject[nIndex].nStatus = 1;
				delay++;
				// From delay 0, failure comes on the second crash frame.
				if (delay > 1)
					fnSetMiniStatus (8);
			}
			switch (sObject[nExplodeInd].nStatus)
			{
				case 0:
						sObject[nExplodeInd].bActive = true;
						sObject[nExplodeInd].nImgIndex = fnUFrOnce (2, sObject[nExplodeInd].nImgIndex, 0, 3);
					switch (sObject[nExplodeInd].nImgIndex)
						{
							case 0:
								sObject[nExplodeInd].nX = sObject[nIndex].nX + 11;
								sObject[nExplodeInd].nY = sObject[nIndex].nY;
								break;
							case 1:
								sObject[nExplodeInd].nX = sObject[nIndex].nX + 11 - 5;
								sObject[nExplodeInd].nY = sObject[nIndex].nY - 5;
								break;
							case 2:
								sObject[nExplodeInd].nX = sObject[nIndex].nX + 11 - 7;
								sObject[nExplodeInd].nY = sObject[nIndex].nY - 6;
								break;
						}
					break;
			}
			break;
	}
//end of fnProcess_Traffic
}

boolean fnChkHitBlockTrafficHorizonal()
{
	OBJECT mo = fnGetObject4Name (2910);
	// This check and the crash check split on bottom edges: here the bottom of the 2910 object
	// must be at or above the other object's bottom, there strictly below, so one overlap never
	// satisfies both.
	for (i = 0; i <= 11; i++)
	{
		// names 2900 and 2901 are the road itself
		if ( (sObject[i].bActive)
			&& (sObject[i].nName != 2900)
			&& (sObject[i].nName != 2901))
		{
			switch (sObject[i].nName)
			{
			case 2904:
			case 2905:
						if ( (mo.nX  + mo.nW >= sObject[i].nX)
							&& (mo.nX <= sObject[i].nX + sObject[i].nW)
							&& (mo.nY <= sObject[i].nY + sObject[i].nH)
							&& (mo.nY + mo.nH <= sObject[i].nY + sObject[i].nH))
							return true;
						break;

				default:
						if ( (mo.nX + mo.nW >= sObject[i].nX)
							&& (mo.nX <= sObject[i].nX + sObject[i].nW)
							&& (mo.nY <= sObject[i].nY + sObject[i].nH)
							&& (mo.nY + mo.nH <= sObject[i].nY + sObject[i].nH))
							return true;
						break;
			}
		}
	}
	return false;
//end of fnChkHitBlockTrafficHorizonal
}

boolean fnChkHitBlockTraffic()
{
	OBJECT mo = fnGetObject4Name (2910);
	for (i = 0; i <= 11; i++)
	{
		if ( (sObject[i].bActive)
			&& (sObject[i].nName != 2900)
			&& (sObject[i].nName != 2901))
		{
			switch (sObject[i].nName)
			{
				case 2904:
				case 2905:
							// Against 2904 and 2905 the sides are pulled in by 3 pixels, against
							// 2908 and 2909 by 5 with the top lowered 9, so grazing an edge is not
							// a crash.
							if ( (mo.nX + mo.nW - 3 >= sObject[i].nX)
								&& (mo.nX <= sObject[i].nX + sObject[i].nW - 3)
								&& (mo.nY <= sObject[i].nY + sObject[i].nH)
								&& (mo.nY + mo.nH > sObject[i].nY + sObject[i].nH))
								return true;
							break;

				case 2908:
				case 2909:
							if ( (mo.nX + mo.nW - 5 >= sObject[i].nX)
								&& (mo.nX <= sObject[i].nX + sObject[i].nW - 5)
								&& (mo.nY <= sObject[i].nY + sObject[i].nH - 9)
								&& (mo.nY + mo.nH > sObject[i].nY + sObject[i].nH))
								return true;
							break;

				default:
							// Other names count only when the 2910 object lies wholly within their
							// width.
							if ( (mo.nX >= sObject[i].nX)
								&& (mo.nX + mo.nW <= sObject[i].nX + sObject[i].nW)
								&& (mo.nY <= sObject[i].nY + sObject[i].nH - 9)
								&& (mo.nY + mo.nH > sObject[i].nY + sObject[i].nH))
								return true;
							break;
			}
		}
	}
			return false;
//end of fnChkHitBlockTraffic
}


    /**
     * Each strip moves 10 per call and wraps to -140 once its top reaches LCD_HEIGHT - 40.
     */
    private void fnMoveRoadTraffic()    //Traffic에서 배경설정
    {
        for (i = 0; i <= 1; i++) 
        {//2개가 밑으로 내려감          
          nFloorYTraffic[i] += 10;
          if (nFloorYTraffic[i] >= LCD_HEIGHT - 40) 
          {
              nFloorYTraffic[i] = -140;
          }
        }
    }
    private void fnMoveJeepTraffic()
    {
        // Walls are y 30, y LCD_HEIGHT - 58, x 10 and x LCD_WIDTH - 11. Each branch clamps the box
        // inside its wall before switching to direction 12. Direction codes other than those
        // handled below leave nAddX and nAddY as they were.
        if (sObject[nIndex].nDir == 2)          //상
        {
          if (sObject[nIndex].nY <= 30)
          {
              sObject[nIndex].nY = 30;
              sObject[nIndex].nDir = 12;
          }
        } else if (sObject[nIndex].nDir == 8) 	//하
        {
          if (sObject[nIndex].nY + sObject[nIndex].nH >= LCD_HEIGHT - 58) 
          {
              sObject[nIndex].nY = LCD_HEIGHT - 58 - sObject[nIndex].nH;
              sObject[nIndex].nDir = 12;
          }
        } else if (sObject[nIndex].nDir == 4) 	//좌
        {
          if (sObject[nIndex].nX <= 10) 
          {
              sObject[nIndex].nX = 10;
              sObject[nIndex].nDir = 12;
          }
        } else if (sObject[nIndex].nDir == 6) 	//우
        {
          if (sObject[nIndex].nX + sObject[nIndex].nW >= LCD_WIDTH - 11) 
          {
              sObject[nIndex].nX = LCD_WIDTH - 11 - sObject[nIndex].nW;
              sObject[nIndex].nDir = 12;
          }
        } 
        
//------이동량 설정------------------------------    
        switch (sObject[nIndex].nDir) 
        {
            case 2:         					//상
                sObject[nIndex].nAddX = 0;
                sObject[nIndex].nAddY = -sObject[nIndex].nAddSpeed;
            break;
            case 4:         					//좌
                sObject[nIndex].nAddX = -sObject[nIndex].nAddSpeed;
                sObject[nIndex].nAddY = 0;
            break;
            case 6:         					//우
                sObject[nIndex].nAddX = sObject[nIndex].nAddSpeed;
                sObject[nIndex].nAddY = 0;
            break;
            case 8:         					//하
                sObject[nIndex].nAddX = 0;
                sObject[nIndex].nAddY = sObject[nIndex].nAddSpeed;
            break;
            // Once a wall is hit, the direction becomes 12. If the last move went up, y steps down
            // by 1; otherwise it steps up by 1. So the object alternates between two rows, for
            // example 30 and 31 at the top edge.
            case 12:        					//멈추고 굴리기
                sObject[nIndex].nAddX = 0;
            
                if (sObject[nIndex].nY < sObject[nIndex].nPrevY)    //위로 올라갈 때
                    sObject[nIndex].nAddY = 1;
                else if (sObject[nIndex].nY == sObject[nIndex].nPrevY)  //멈춰있을 때 
                    sObject[nIndex].nAddY = -1;
                else                            //내려올 때
                    sObject[nIndex].nAddY = -1;
            break;
            // Like 12, but x is first snapped back to the previous x, which cancels any horizontal
            // drift.
            case 14:        					//X좌표 보정하면서 굴리기
                sObject[nIndex].nX = sObject[nIndex].nPrevX;
                sObject[nIndex].nAddX = 0;
            
                if (sObject[nIndex].nY < sObject[nIndex].nPrevY)    //위로 올라갈 때
                    sObject[nIndex].nAddY = 1;
                else if (sObject[nIndex].nY == sObject[nIndex].nPrevY)  //멈춰있을 때 
                    sObject[nIndex].nAddY = -1;
                else                             //내려올 때(여기선 무조건 -1로 올려버린다.)
                    sObject[nIndex].nAddY = -1;
            break;
        }

        fnMoveObject(sObject[nIndex], sObject[nIndex].nX + sObject[nIndex].nAddX, sObject[nIndex].nY + sObject[nIndex].nAddY, sObject[nIndex].nW, sObject[nIndex].nH);
    }
    void fnMakeFAndSTraffic() 
    {//프라이팬 or 수세미
        OBJECT object = new OBJECT();

        if (nFAndSCnt < nFAndSMax) 
        {
            if (nFAndSInterval == 0) 
            {
              // Even values give a frying pan (2900) and odd values a scrubber (2901), each half
              // the time.
              switch (fnRandRange(0, 3))
              {//0,2: 프라이팬 1,3: 수세미
                  case 0:
                  case 2:
                      object.nName = 2900;
                      object.nW = 16;
                      object.nH = 21;
                  break;
                  case 1:
                  case 3:
                      object.nName = 2901;
                      object.nW = 16;
                      object.nH = 19;
                  break;
              }
            
              object.nX = fnRandRange(9, 150);
              object.nY = -40;
              // fnGetObject returns null when no slot is free, so a free slot must exist before
              // this call.
              fnSetObject(fnGetObject(), object.nName, object.nStatus, object.nType, object.nX, object.nY, object.nW, object.nH);
    
              nFAndSCnt++;
              // Waits 0 to 5 calls before the next drop.
              nFAndSInterval = fnRandRange(0, 5);
            } 
            else
              nFAndSInterval--;
        }
    }
    private void fnMoveFAndSTraffic()  
    {//프라이팬 수세미 움직임 설정
        // Only slots 0 to 3 are scanned here, so a pan or scrubber moves only if fnGetObject
        // placed it in that range.
        for (i = 0; i <= 3; i++) 
        {
          if (sObject[i].bActive && sObject[i].nStatus == 0) 
          {
              if (sObject[i].nY >= LCD_HEIGHT - 40) 
              {
                  fnRemoveObject(sObject[i]);
                  // Decrementing here frees room under nFAndSMax for fnMakeFAndSTraffic to drop
                  // another item.
                  nFAndSCnt--;
              } 
              else
                  sObject[i].nAddY = 10;											//떨어지는 스피드

              fnMoveObject(sObject[i], sObject[i].nX, sObject[i].nY + sObject[i].nAddY, sObject[i].nW, sObject[i].nH);
          }
        }
    }

    void fnMakeBlockTraffic() {
        OBJECT object = new OBJECT();

        if (nBlockCnt < nBlockMax) {
            if (nBlockInterval == 0) {
              // Eight kinds, one per value 4 to 11, with names 2902 to 2909 in front/back pairs.
              switch (fnRandRange(4, 11)) {
                  case 4: 					//삼겹살 앞
                      object.nName = 2902;
                      object.nW = 37;
                      object.nH = 29;
                  break;
                  case 5:					//삼겹살 뒤
                      object.nName = 2903;
                      object.nW = 37;
                      object.nH = 29;
                  break;
                  case 6:					//뼈 앞
                      object.nName = 2904;
                      object.nW = 18;
                      object.nH = 13;
                  break;
                  case 7:					//뼈 뒤
                      object.nName = 2905;
                      object.nW = 18;
                      object.nH = 13;
                  break;
                  case 8:					//목살 앞
                      object.nName = 2906;
                      object.nW = 68;
                      object.nH = 34;
                  break;
                  case 9:					//목살 뒤
                      object.nName = 2907;
                      object.nW = 68;
                      object.nH = 34;
                  break;
                  case 10:					//갈매기살 앞
                      object.nName = 2908;
                      object.nW = 16;
                      object.nH = 34;
                  break;
                  case 11:					//갈매기살 뒤
                      object.nName = 2909;
                      object.nW = 16;
                      object.nH = 34;
                  break;
              }

              // Values 0 to 4 out of 0 to 9, so each x range is picked half the time.
              if (fnRandRange(0, 9) < 5) 
                  object.nX = fnRandRange(9, 98);
              else 
                  object.nX = fnRandRange(42, 98);
              
              object.nY = -20;
              fnSetObject(fnGetObject(), object.nName, object.nStatus, object.nType, object.nX, object.nY, object.nW, object.nH);

              nBlockCnt++;

              // nBlockInterval is 0 at this point. For a level other than 1 or 2 it stays 0, so a
              // block is dropped on every call until nBlockMax is reached.
              switch (level) 
              {
                  case 1:
                      nBlockInterval = fnRandRange(10, 15);
                  break;
                  case 2:
                      nBlockInterval = fnRandRange(8, 13);
                  break;
              }
            } 
            else
              nBlockInterval--;
        }
    }
    private void fnMoveBlockTraffic()  
    {//고기블럭 움직임 설정
        // Only slots 4 to 11 are scanned here, so a meat block moves only if fnGetObject placed it
        // in that range.
        for (i = 4; i <= 11; i++) 
        {
          if (sObject[i].bActive && sObject[i].nStatus == 0) 
          {
              if (sObject[i].nY >= LCD_HEIGHT - 40) 
              {
                  fnRemoveObject(sObject[i]);
                  nBlockCnt--;
              } 
              else
                  sObject[i].nAddY = 10;

              fnMoveObject(sObject[i], sObject[i].nX, sObject[i].nY + sObject[i].nAddY, sObject[i].nW, sObject[i].nH);
          }
        }
    }
    /**
     * nFrame is shared by all the fnUFr functions. The case 0 branch runs only on the first call
     * after nFrame is reset (fnSetGameState sets it to 0), because every call ends with nFrame++.
     * Example: nStart 3, nCnt 4 gives 3, 4, 5, 6, then 3 again. nDelay must not be 0, since it is
     * used as a divisor.
     */
    private int fnUFrRecycle(int nDelay, int nCurr, int nStart, int nCnt) {//Delay, 현재 Frame 값, 시작 frame값, 실행할 frame 수
        //프레임이 이전 위치로 돌아감
        switch (nFrame) {
            case 0:
                nCurr = nStart;
            break;
            default:
                if (nStatusCnt % nDelay == 0) {              //nDelay 프레임당 한번씩 이미지 값을 +1 해주겠다.
                    nCurr++;

                    if (nCurr == nStart + nCnt) {
                    	nCurr = nStart;
                    	nFrame = 0;
                    }
                }
            break;
        }

        nFrame++;
        return nCurr;
    }

    /**
     * Counts down and wraps back to nStart when the value goes below 0 or reaches nStart - nCnt.
     * Example: nStart 6, nCnt 3 gives 6, 5, 4, then 6.
     */
    private int fnUFrRecycleConverse(int nDelay, int nCurr, int nStart, int nCnt) {//(fnUFrRecycle) 역 변환
        //프레임이 처음으로 돌아간다.
        switch (nFrame) {
            case 0:
                nCurr = nStart;
            break;
            default:
                if (nStatusCnt % nDelay == 0) {
                    nCurr--;

                    if (nCurr < 0 || nCurr == nStart - nCnt) {
                    	nCurr = nStart;
                    	nFrame = 0;
                    }
                }
            break;
        }

        nFrame++;
        return nCurr;
    }

    /**
     * Cycles 0 to nTotal - 1. Example: nTotal 4 gives 0, 1, 2, 3, 0.
     */
    private int fnUpdateFrameRecycle(int nDelay, int nIndex, int nTotal)//Delay, 이미지 Index값, 최종 이미지Index값
    {//이미지 Index값을 update하여주는 자동 Recycle함수
      int nImg = nIndex;

      if (nStatusCnt % nDelay == 0)      
          if (++nImg == nTotal)          
              nImg = 0;

      return nImg;
    }

    /**
     * Stops at nTotal itself, not nTotal - 1. Example: nTotal 3 gives 0, 1, 2, 3, then holds.
     */
    private int fnUpdateFrameOnce(int nDelay, int nIndex, int nTotal) {  //1회전으로 돌림 
        int nImg = nIndex;

        if (nStatusCnt % nDelay == 0)                   
            if (nImg < nTotal)                          
            	nImg++;           

        return nImg;
    }

    /**
     * After the last frame, nFrame goes to 0 and is then bumped to 1. The next call therefore
     * takes the default branch again, steps past the end and is pulled back, so it keeps returning
     * nStart + nCnt - 1. bEtcActive is cleared when that end is first reached.
     */
    private int fnUFrEtcOnceActive(int nDelay, int nCurr, int nStart, int nCnt) {
        //(위니, 군디의 표정 변화) 프레임이 처음으로 돌아간다, 끝나면 정지
        switch (nFrame) {
            case 0:
                nCurr = nStart;
            break;
            default:
                if (nStatusCnt % nDelay == 0) {
                    nCurr++;

                    if (nCurr == nStart + nCnt) {
                    	nCurr = nStart + nCnt - 1;
                    	nFrame = 0;
                    	bEtcActive = false;
                    }
                }
            break;
        }

        nFrame++;
        return nCurr;
    }
    /**
     * Same hold on the last frame as fnUFrEtcOnceActive, without touching bEtcActive. Example:
     * nStart 2, nCnt 3 gives 2, 3, 4, then stays at 4.
     */
    private int fnUFrOnce(int nDelay, int nCurr, int nStart, int nCnt) {
        //프레임이 처음으로 돌아간다, 끝나면 정지
        switch (nFrame) {
            case 0:
                nCurr = nStart;
            break;
            default:
                if (nStatusCnt % nDelay == 0) {
                    nCurr++;

                    if (nCurr == nStart + nCnt) {
                    	nCurr = nStart + nCnt - 1;
                    	nFrame = 0;
                    }
                }
            break;
        }

        nFrame++;
        return nCurr;
    }

    /**
     * Counts down and holds at nStart - nCnt + 1. Example: nStart 5, nCnt 3 gives 5, 4, 3, then
     * stays at 3.
     */
    private int fnUFrOnceConverse(int nDelay, int nCurr, int nStart, int nCnt) //(fnUFrOnce) 역 변환
    {
        //프레임이 처음으로 돌아간다, 끝나면 정지
        switch (nFrame) 
        {
            case 0:
            nCurr = nStart;
            break;
            default:
            if (nStatusCnt % nDelay == 0) 
            {
                nCurr--;
                if (nCurr == nStart - nCnt)
                {
                	nCurr = nStart - nCnt + 1;
                	nFrame = 0;
                }
            }
        	break;
        }

        nFrame++;
        return nCurr;
    }

    /**
     * Returns false only on the tick where nLeftTime drops to 0; later calls skip the block
     * because nLeftTime is no longer above 0 and return true, so the caller must act on that
     * single false. A limit that starts at 0 never yields false.
     */
    private boolean fnChkLeftTime() {
        if (nStatusCnt % 8 == 0 && nLeftTime > 0)
        {//게임 스테이트 별 남은 시간 감소
          switch (sGameState)
          {
        	  case G_DANCE:
        		  switch (sObject[0].nStatus)
        		  {
                  	case 5:
                  		nLeftTime--;
                  	break;
        		  }
        	  break;
              default:
                nLeftTime--;
              break;
          }

          if (nLeftTime == 0) {
              return false;
          }
        }

        return true;
    }

    /**
     * Resetting nStatusCnt restarts every nStatusCnt % nDelay timing from the new substate.
     */
    private void fnSetMiniStatus(int nStatus) {//게임별 State 지정
        nMiniSubState = nStatus;
        nStatusCnt = 0;
        bClipRect = false;
    }

    private void fnSetContinueData() {

    }

    private void fnGetContinueData() {

    }

    /**
     * Returns 0 both for a match in slot 0 and for no match.
     */
    private int fnGetRectIndex(int nItem) {
        for (int i = 0; i < 50; i++) {
            if (nItem == nMiniBoxNum[i]) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Substates 5 and 7 are success, 6 and 8 are failure. On failure the life count is saved in
     * nLastLifeCnt before it is decremented, so the drawing code can show the drop.
     */
    private void fnSetMiniResult() {
        nZhalanX = -74;
        nZhalanY = 83;

        if (nMiniSubState == 5 || nMiniSubState == 7) { //미션 성공
            nSucRenY = 69;
            nSucRenX = 176;
            nSucTextY = -24;

            if (bGameBox) {       
            }
        } else if (nMiniSubState == 6 || nMiniSubState == 8) 
        {//미션 실패: 라이프 감소
            nFailRenX = 176;
            nFailRenY = 82;
            nFailTextY = -24;
            bEtcActive = true;
            nLifeInd = 0;
            nLastLifeCnt = nLifeCnt;
            nLifeCnt--;
        }
    }

    /**
     * Returns the first slot with that name, or null. A name of 0 also matches free slots.
     */
    OBJECT fnGetObject4Name(int nName) 
    {//지정된 이름의 object를 가져옴
        for (int i = 0; i < MAX_OBJECT; i++)
        {
            if (sObject[i].nName == nName)
            {
                return sObject[i];
            }
        }
        return null;
    }

    /**
     * The old state's images are freed before sGameState changes, so the free routine sees the
     * state that loaded them. Counters and objects are reset before fnInitState, and -1 marks that
     * no change is pending.
     */
    private void fnSetGameState(int gameNextState) {

        sGameNextState = gameNextState;

        fnFreeGameImg(sGameState);

        sGameState = sGameNextState;

        nStatusCnt = 0;

        delay = 0;      
        nKeyCnt = 0;    
        nFrame = 0;

        fnRemoveObjectAll();    
        fnInitState(sGameState);

        sGameNextState = -1;

        bKeyPressed = false;
    }

    /**
     * Stores 50 ints (200 bytes) as a single record. On a new store addRecord gives ID 1, which
     * later saves overwrite. Any exception is printed and the save is dropped.
     */
    private void fnSetGameCfg(boolean newData) {
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        
        try
        {
          pstore = RecordStore.openRecordStore("mini2005", true);

          baos = new ByteArrayOutputStream();
          dos = new DataOutputStream(baos);

          for (int i = 0; i < 50; i++)
          {
              dos.writeInt(nMiniOpen[i]);
          }

          byte[] data = baos.toByteArray();

          if (pstore.getNumRecords() == 0)
          {//맨 처음 자료가 하나도 없을 때
              pstore.addRecord(data, 0, data.length);
          } 
          else
          {//최초 저장된 자료가 있을 때
              pstore.setRecord(1, data, 0, data.length);
          }

          baos.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            try { pstore.closeRecordStore(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    private void fnLoadImgMiniPublic() {
        nLoadingFlag = 0;

        sImg.Pause = fnLoadResImg(303);
        sImg.MenuArrowL = fnLoadResImg(302);                                        
        // The right arrow is a mirror of the left image rather than a separate resource. pCornerE
        // and pBoneV below are made the same way.
        sImg.MenuArrowR = Image.createImage(sImg.MenuArrowL, 0, 0, sImg.MenuArrowL.getWidth(), sImg.MenuArrowL.getHeight(), Sprite.TRANS_MIRROR);
        
        sImg.pZhalan = fnLoadResImg(294);                                           
		sImg.pSucText = fnLoadResImg(298);
        sImg.pSuc[0] = fnLoadResImg(295);
        sImg.pSuc[1] = fnLoadResImg(296);                                           
        sImg.pSuc[2] = fnLoadResImg(297);
        sImg.pFailText = fnLoadResImg(301);
        sImg.pFail[0] = fnLoadResImg(299);                                          
        
        sImg.pFace_Normal = fnLoadResImg(275);                                      
        sImg.pFace_Fail = fnLoadResImg(270);                                        
        sImg.pFace_Over = fnLoadResImg(276);                                        
        sImg.pFace_Success[0] = fnLoadResImg(278);                                  
        sImg.pFace_Success[1] = fnLoadResImg(279);                                  
        
        sImg.SubMenu = fnLoadResImg(268);                                           
        sImg.pCornerW = fnLoadResImg(19);                                    
        sImg.pCornerE = Image.createImage(sImg.pCornerW, 0, 0, sImg.pCornerW.getWidth(), sImg.pCornerW.getHeight(), Sprite.TRANS_MIRROR);	
        sImg.pWennie = fnLoadResImg(232);    
        sImg.pPolly = fnLoadResImg(231);											
        sImg.pJiligulu = fnLoadResImg(230);
        
        sImg.pMap = fnLoadResImg(227);                                             
        for (int i = 0; i < sImg.pMapPoint.length; i++)
        {
            sImg.pMapPoint[i] = fnLoadResImg(228);                                   
        }
        
        sImg.pDeck = fnLoadResImg(7);
        sImg.pTopRect = fnLoadResImg(14);   
        sImg.pGrass = fnLoadResImg(9);         
        sImg.pTreeS = fnLoadResImg(16);        
        sImg.pTreeB = fnLoadResImg(15);        
        sImg.pFloor = fnLoadResImg(8);      
        sImg.pSun = fnLoadResImg(13);       
        sImg.pCloudS = fnLoadResImg(6);     
        sImg.pCloudB = fnLoadResImg(5);												
        sImg.pPattern = fnLoadResImg(12);   
        sImg.pBoneH = fnLoadResImg(4);			
        sImg.pBoneV = Image.createImage(sImg.pBoneH, 0, 0, sImg.pBoneH.getWidth(), sImg.pBoneH.getHeight(), Sprite.TRANS_ROT90);
        sImg.pPaleL = fnLoadResImg(10);
        sImg.pPaleR = fnLoadResImg(11);

        sImg.pStageNum = fnLoadResImg(277);  
        sImg.pTime = fnLoadResImg(280);
        sImg.pLife[0] = fnLoadResImg(271);
        sImg.pLife[1] = fnLoadResImg(272);
        sImg.pLife[2] = fnLoadResImg(273);
        sImg.pLife[3] = fnLoadResImg(274);
        sImg.pLifeBar = fnLoadResImg(281);
        sImg.pStageText = fnLoadResImg(267);
        
        sImg.MenuSound = fnLoadResImg(293);												//메뉴 사운드 Off/On     
    }

    private void fnInitPlayData() 
    {
        nStatusCnt = 0;
        nLifeCnt = 3;            
        nMiniPart = 0;          
        nMiniLevel = 0;         
        bMiniBoss = false;          
    }

    /**
     * Keeps the previous box, which direction cases 12 and 14 compare against to decide the next
     * step.
     */
    void fnMoveObject(OBJECT object, int x, int y, int w, int h) {
        object.nPrevX = object.nX;
        object.nPrevY = object.nY;
        object.nX = x;
        object.nY = y;

        object.nPrevW = object.nW;
        object.nPrevH = object.nH;
        object.nW = w;
        object.nH = h;
        object.bRecovery = true;    //오브젝트 객체의 반환 유무
    }

    /**
     * This clears nMiniOpen in memory only; fnSetGameCfg writes it to the record store.
     */
    private void fnResetMiniGameData() {
        bMiniBoss = false;
        for (int i = 0; i < 50; i++) {
            nMiniPartLevel[i] = 0;
            nMiniOpen[i] = 0;
        }

        for (int i = 0; i < 50; i++) {
            nMiniSortLevel[i] = 0;
        }
    }

    private void fnGetGameCfg() {
        try {
            pstore = RecordStore.openRecordStore("mini2005", true);

            if (pstore.getNumRecords() != 0) {

                ByteArrayInputStream bais = null;
                DataInputStream dis = null;

                // A record shorter than 200 bytes throws partway through this loop, leaving the
                // entries read so far updated and the rest unchanged.
                byte[] data = pstore.getRecord(1);
                bais = new ByteArrayInputStream(data);
                dis = new DataInputStream(bais);
                
                for (int j = 0; j < 50; j++)
                  nMiniOpen[j] = dis.readInt();

                bais.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { pstore.closeRecordStore(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * Both ends are inclusive. Example: fnRandRange(4, 11) takes fnRAND() % 8 + 4, giving 4 to 11.
     */
    private int fnRandRange(int min, int max) {    //min 이상 max 이하의 난수
        return ((int) (fnRAND() % (max - min + 1)) + min);
    }

    private long fnRAND() {
        // Math.abs(Integer.MIN_VALUE) is still negative, but its remainder by 65536 is 0, so the
        // result is always 0 to 65535.
        return (Math.abs(random.nextInt()) % 65536);
    }

    /**
     * Resets every movement and drawing field so that nothing left over from the slot's previous
     * use carries into the new object.
     */
    void fnSetObject(OBJECT object, int nName, int nStatus, int nType, int nX, int nY, int w, int h) {
        object.bActive = true;
        object.nStatusCnt = 0;
        object.nName = nName;
        object.nStatus = nStatus;
        object.nType = nType;

        object.nBaseX = nX;
        object.nBaseY = nY;
        object.nX = nX;
        object.nY = nY;

        object.nBaseW = w;
        object.nBaseH = h;
        object.nW = w;
        object.nH = h;

        object.nDir = 0;
        object.nIncX = 0;
        object.nIncY = 0;
        object.nAddX = 0;
        object.nAddY = 0;
        object.nImgIndex = 0;
        object.nDrawType = 0;

        object.nWcnt = 0;
        object.nHcnt = 0;
        object.nSrcX = 0;
        object.nSrcY = 0;
        object.bCurve = false;
        object.nAddSpeed = 0;
        object.nEndPint = 0;
        object.nMx = 0;
        object.nMy = 0;

        fnAddObject(object);
    }

    /**
     * A slot is handed out only when it is inactive, not flagged bRecovery and has nName 0.
     * fnRemoveObject and fnMoveObject both set bRecovery, so a used slot comes back only after
     * something clears that flag. Returns null when no slot qualifies.
     */
    OBJECT fnGetObject()                   
    {
        for (int i = 0; i < MAX_OBJECT; i++)  
          if (!sObject[i].bActive && !sObject[i].bRecovery && sObject[i].nName == 0)
              return sObject[i];
        return null;
    }
    /**
     * nDir acts as a horizontal sign and multiplier. y rises by nIncY, which shrinks by nAddSpeed
     * on each step. Example: nIncY 6 and nAddSpeed 2 move y by -6, -4, -2, 0, +2 and so on.
     * Returns false, without moving, once nY reaches nEndPint.
     */
    boolean fnMoveObject4Curve(OBJECT object) {
        int x = object.nX + object.nIncX * object.nDir;
        int y = object.nY - object.nIncY;
        if (object.nY < object.nEndPint) 
        {
          fnMoveObject(object, x, y, object.nBaseW, object.nBaseH);
          object.nIncY -= object.nAddSpeed;
    
          return true;
        } 
        else 
          return false;
    }

    /**
     * Has an effect only if the object is registered in pObject. The sObject slot keeps bRecovery
     * set after removal.
     */
    void fnRemoveObject(OBJECT object) {
        for (int i = 0; i < MAX_OBJECT; i++) {
            if (pObject[i] == object) {
                pObject[i].bActive = false;
                pObject[i].bRecovery = true;
                pObject[i].nName = 0;
                pObject[i].nImgIndex = 0;
                pObject[i] = null;
                nObjectCnt--;
                break;
            }
        }
    }

    /**
     * Registers the object in the first empty pObject entry. When all 50 are taken, the object is
     * not registered and nObjectCnt does not change.
     */
    void fnAddObject(OBJECT object) {
        for (int i = 0; i < MAX_OBJECT; i++) {
            if (pObject[i] == null) {
                pObject[i] = object;
                nObjectCnt++;
                break;
            }
        }
    }

    private void fnLoadGameImg(int nGameState) {
        // States not listed load no images here.
        switch (nGameState) {
            case G_GAMESTART:
            case G_OPTION:
            case G_MANUAL:
                fnLoadImgMenuSub();
                break;
            case G_POPUP:
            	fnLoadImgPopup();
            	break;
            case G_GAMEOVER:
            	fnLoadImgGameOver();
            	break;
            case G_SWING:
	            fnLoadImgMiniSwing();
	        break;
            case G_MENU:
                fnLoadImgMenu();
            break;
            default:
            break;
        }
    }

    /**
     * States 8 and 1000 free the same images as the default case.
     */
    private void fnFreeGameImg(int nGameState) {
        switch (nGameState) {
            case G_GAMESTART:
            case G_OPTION:
            case G_MANUAL:
                fnFreeImgMenuSub();
            break;
            case G_GAMEBOX:
                fnFreeImgDefault();
            break;
            case G_MENU:
                fnFreeImgMenu();
            break;
            case G_POPUP:
                fnFreeImgPopup();
                break;
            case G_SWING:
                fnFreeImgDefault();
            break;
            case G_GAMEOVER:
                fnFreeImgGameOver();
            break;
            case G_CONGRATULATION:
            	fnFreeImgCongratulation();
            	break;
            case G_NOTICE:
                fnFreeImgListen2();
            break;
            case G_LOGO:
                fnFreeImgGold();
            break;
            default:
                fnFreeImgDefault();
            break;
        }
    }
		
		/**
		 * The free helpers branch on sGameState and sGameNextState, so this must run while those
		 * still describe the screen being left. The arrows are cleared here directly because no
		 * helper clears them, and pr is dropped last.
		 */
		private void fnFreeImgAll()
		{
			fnFreeImgListen2();
			
			fnFreeImgMenu();

			fnFreeImgMenuSub();

			fnFreeImgGameOver();
			
			fnFreeImgPopup();

			fnFreeImgMiniPublic();
			
			fnFreeImgDefault();
			
			sImg.ArrowL = null;
			sImg.ArrowR = null;
			
			pr = null;
		}
		
		private void fnLoadImgListen2()
		{
			nLoadingFlag=0;
			sImg.logo_60 = fnLoadResImg(0);
		}
		private void fnFreeImgListen2()
		{
			sImg.logo_60 = null;
		}
		
		private void fnLoadImgGold()
		{
			nLoadingFlag=0;
			sImg.gold = fnLoadResImg(500);		
		}	
		private void fnFreeImgGold()
		{
			sImg.gold = null;
		}
		
		private void fnLoadImgMenu()
		{
			// Returning early keeps the loaded menu images for reuse, and in that case
			// nLoadingFlag is left untouched.
			if(sImg.MenuBackground!=null)
				return;
			nLoadingFlag=0;
			sImg.MenuBackground = fnLoadResImg(3);
			sImg.MenuTextBg = fnLoadResImg(282);
			sImg.ArrowL = fnLoadResImg(1);
			// ArrowR is a mirrored copy of ArrowL with the same size, so ArrowL must be loaded
			// first.
			sImg.ArrowR = Image.createImage(sImg.ArrowL,0,0,sImg.ArrowL.getWidth(),sImg.ArrowL.getHeight(), Sprite.TRANS_MIRROR);
			sImg.MenuList = fnLoadResImg(226);
		}
		
		private void fnFreeImgMenu()
		{
			// The menu images are dropped only when the next state is 40000; in any other case
			// they stay loaded, which the guard in fnLoadImgMenu relies on.
			switch(sGameNextState)
			{
			case G_MENU:
				sImg.MenuBackground = null;
				sImg.MenuTextBg = null;
				sImg.MenuList = null;
				break;
			}
		}
		/**
		 * States 0 and 1 load the difficulty image and state 2 the sound images; other states load
		 * nothing, though the flag is still reset.
		 */
		private void fnLoadImgMenuSub()
		{
			nLoadingFlag=0;
			switch(sGameState)
			{
			case G_GAMESTART:
			case G_GAMEBOX_MENU:
				sImg.Difficulty = fnLoadResImg(18);
				break;
			case G_OPTION:
				sImg.MenuSoundOn = fnLoadResImg(265);
				sImg.MenuSoundOff = fnLoadResImg(264);
				break;
			}
		}
		
		private void fnFreeImgMenuSub()
		{
			// State 3 frees nothing. States 0 and 1 clear Difficulty, the default branch the sound
			// images.
			switch(sGameState)
			{
			case G_GAMESTART:
			case G_GAMEBOX_MENU:
				fnFreeImgMenu();
				sImg.Difficulty = null;
				break;
			case G_OPTION:
				fnFreeImgMenu();
				sImg.MenuSoundOn = null;
				sImg.MenuSoundOff = null;
				break;
			case G_MANUAL:
				break;
			default:
				fnFreeImgMenu();
				sImg.MenuSoundOn = null;
				sImg.MenuSoundOff = null;
				break;
			}
		}	

		private void fnDrawAnim()
		{
		 fnFlushScreen(0, 0, LCD_WIDTH, LCD_HEIGHT);
			g.setColor(16777215);
			g.setFont(font);

			drawTextSimple(strAnimText[nDialogRow][nDialogColumn],6,78,LCD_WIDTH-8,6,1,true);
		}
		
		private void fnDrawEnd()
		{
			// The screen is cleared only while delay is below 2; later frames draw the text over
			// what is already there.
			if(delay<2)
			fnFlushScreen(0, 0, LCD_WIDTH, LCD_HEIGHT);

			g.setColor(16777215);
			g.setFont(font);

			drawTextSimple(strEndText[nDialogRow][nDialogColumn],nEndTextX,nEndTextY,LCD_WIDTH-8,6,0,true);
			
		}		
		
		private void fnDrawStory()
		{
			fnDrawStoryBg();
			fnDrawInterface();
			fnDrawDialogShot();
			fnDrawRole();
		}
		
		private void fnDrawStoryBg()
		{
			int index,idx;	
			g.setColor(7131897);
			g.fillRect(0, 0, LCD_WIDTH, 65);
			
			// The floor is 11 tiles across and 8 rows deep starting at y 64, one pixel inside the
			// sky fill, so no gap shows.
			for(index=0;index<8;index++)
			{
				for(idx=0;idx<11;idx++)
				  IJI_Draw(sImg.pFloor, idx*sImg.pFloor.getWidth(),
						  64+index*sImg.pFloor.getHeight());
			}
			IJI_Draw(sImg.pGrass, 11, LCD_HEIGHT-70);
			IJI_Draw(sImg.pTreeS, LCD_WIDTH-18, 50);
			IJI_Draw(sImg.pTreeB, 2, 56);
			IJI_Draw(sImg.pSun, LCD_WIDTH-46, 12);
			IJI_Draw(sImg.pCloudB, 20, 12);
			IJI_Draw(sImg.pCloudS, LCD_WIDTH-23, 32);

			g.setColor(15104768);
			g.fillRoundRect(14, 37, 145, 102, 15, 30);
			g.setColor(14990036);
			// The inner rectangle is inset 2 pixels on every side, leaving the first one visible
			// as a border.
			g.fillRoundRect(16, 39, 141, 98, 15, 30);
			fnDrawPattern(6, 9, 17, 43);
			fnDrawMap();
			
			fnDrawBoneH(7, 20, 34);
			fnDrawBoneH(7, 20, 134);
			fnDrawBoneV(5, 12, 41);
			fnDrawBoneV(5, 152, 41);
			IJI_Draw(sImg.pPaleL, 0, LCD_HEIGHT-62);
			IJI_Draw(sImg.pPaleR, 112, LCD_HEIGHT-62);
		}
		
		private void fnDrawDialogShot()
		{
			if(bShowDialog)
			{
				fnDrawDialog();
				fnDrawDialogText();
			}
		}
		private void fnDrawDialog()
		{
			g.setColor(6296064);
			g.fillRoundRect(10, yDialog-57, LCD_WIDTH-20, 60, 5, 6);
			g.setColor(16777215);
			g.fillRoundRect(11, yDialog-56, LCD_WIDTH-22, 58, 5, 6);	
			switch(nDialogNum)
			{
			case 0:		
			 // In dialog 0 the corner image switches from the right side to the left from row 14
			 // onward.
			 if(nDialogRow>=14)
				IJI_Draw(sImg.pCornerE, 31, yDialog+2);
				else
				IJI_Draw(sImg.pCornerW, LCD_WIDTH-43, yDialog+2);
			break;
			case 1:
			IJI_Draw(sImg.pCornerE, 31, yDialog+2);	
			
			break;
			}		
		}
		private void fnDrawDialogText()
		{
		  g.setColor(6296064);
		  g.setFont(font);

		  drawTextSimple(dialogText[nDialogRow][nDialogColumn],16,yDialog-52,LCD_WIDTH-28,6,0,true);
		}		
		
		private void fnDrawRole()
		{   
		  // Stage parity selects the companion; on odd stages pPolly is shown only before dialog
		  // row 14.
		  switch(nBossStage%2)
		  {
		  case 0:
			  IJI_Draw(sImg.pJiligulu, xEtc,yEtc+124);
			  break;
		  case 1:
			  if(nDialogRow<14)
				  IJI_Draw(sImg.pPolly, xEtc,yEtc+128);
			  else
				  IJI_Draw(sImg.pJiligulu, xEtc,yEtc+124);			  
			  break;			  
		  }
		  IJI_Draw(sImg.pWennie, xWennie,yWennie+(119));
		}
		 
		private void fnDrawPattern(int row,int col,int x,int y) 
		{
			// The local i shadows the static counter, so this helper leaves callers' loops intact.
			int i,idx;											   
			for(i=0;i<row;i++)
			{								   
				for(idx=0;idx<col;idx++)
				{
				   IJI_Draw(sImg.pPattern, x+(idx*(sImg.pPattern.getWidth()+4)),
						   y+(i*(sImg.pPattern.getHeight()+4)));
				}
			}
		} 
	
		private void fnDrawMap()
		{	
			IJI_Draw(sImg.pMap, 44, 42);
			// This loop uses the shared static counter i, so nothing inside it may call another
			// helper that loops on i.
			for(i=0;i<sImg.pMapPoint.length;i++)
			{
				if(bMapPoint[i])
				IJI_Draw(sImg.pMapPoint[i], nMapPointX[i], nMapPointY[i]);			
			}
		}		
		
		private void fnDrawBoneH(int num,int AddX,int AddY)
		{
			for(i = 0 ;i<num;i ++ )
				IJI_Draw(sImg.pBoneH, (AddX + (i*sImg.pBoneH.getWidth())), AddY);
		}

		private void fnDrawBoneV(int num,int AddX,int AddY)
		{
			for(i = 0 ;i<num;i ++ )
				IJI_Draw(sImg.pBoneV, AddX, (AddY + (i*sImg.pBoneV.getHeight())));	   
		}

		private void fnDrawCongratulation() 
		{	
			IJI_Draw(sImg.pConText,(LCD_WIDTH-sImg.pConText.getWidth())>>1, 80);			
		}
			
		private void fnDrawStage() 
		{
			fnFlushScreen(0, 19, LCD_WIDTH, LCD_HEIGHT-58);
			fnDrawMiniCommand();
			fnDrawBoneGame();
		}	
		
		private void fnDrawGameBox()
		{
			fnDrawGameBoxName();

			// Box 0 shows only the right arrow and box 19 only the left, because gameName fills
			// indices 0 to 19 and there is nothing to scroll to past either end.
			switch(nBoxRectIndex)
			{
			case 0:
				IJI_Draw(sImg.ArrowR, 127, nArrowR_Y);		
				break;	
			case 19:
				IJI_Draw(sImg.ArrowL, 39, nArrowL_Y);
				break;	
			default:
				IJI_Draw(sImg.ArrowL, 39, nArrowL_Y);
				IJI_Draw(sImg.ArrowR, 127, nArrowR_Y);	
				break;	
			}
		}
		private void fnDrawGameBoxName()
		{		
	        gameName[0] = "\u79cb\u5343";
	        gameName[1] = "\u9677\u9631";
	        gameName[2] = "\u9e66\u9e49";
	        gameName[3] = "\u5439\u7bad";
	        gameName[4] = "\u53d8\u8272\u9f99";
	        gameName[5] = "\u8df3\u821e";
	        gameName[6] = "\u9999\u8549";
	        gameName[7] = "\u5403\u9752\u86d9";
	        gameName[8] = "\u7334\u5b50\u635e\u6708";
	        gameName[9] = "\u5371\u9669\u7684\u6cbc\u6cfd";
	        gameName[10] = "\u716e\u6c64";
	        gameName[11] = "\u9003\u8dd1\u7684\u6591\u9a6c";
	        gameName[12] = "\u9e35\u9e1f\u969c\u788d\u8dd1";
	        gameName[13] = "\u6253\u5730\u9f20";
	        gameName[14] = "\u6807\u67aa\u72e9\u730e";
	        gameName[15] = "\u72ee\u5b50\u543c";
	        gameName[16] = "\u56de\u529b\u9556";
	        gameName[17] = "\u957f\u9888\u9e7f";
	        gameName[18] = "\u5144\u5f1f\u59d0\u59b9";        
	        gameName[19] = "\u4ea4\u901a\u5b89\u5168";   

			fnGetFontWidth(gameName[nBoxRectIndex],fontBOLD);			
			// unopened mini games show only a question mark
			if(nMiniOpen[(nMiniBoxNum[nBoxRectIndex]-1000)/100]==1)
				fnDrawBoldTextCenter(gameName[nBoxRectIndex],LCD_WIDTH/2-8,LCD_HEIGHT/2-7,0,0xFFFFFFFF);
			else
				fnDrawBoldTextCenter("?",LCD_WIDTH/2-7,LCD_HEIGHT/2-7,0,0xFFFFFFFF);					
		}
		
		private void fnDrawBg()
		{
			fnFlushScreen(0, 0, LCD_WIDTH, LCD_HEIGHT);
			fnDrawPatternGame();	
			fnDrawBoneGame();
			fnDrawInterface();
		}	
		private void fnDrawPatternGame()
		{
			g.setColor(15104768);
			g.fillRect(4, 16, LCD_WIDTH-8, LCD_HEIGHT-52);
			g.setColor(14990036);
			g.fillRect(6, 18, LCD_WIDTH-12, LCD_HEIGHT-57);
			fnDrawPattern(10, 10, 10, 22);

		}	
		private void fnDrawBoneGame()
		{
			fnDrawBoneH(9, 2, 12);
			fnDrawBoneH(9, 2, LCD_HEIGHT-41);
			fnDrawBoneV(9, 0, 15);
			fnDrawBoneV(9, LCD_WIDTH-9, 15);
		}
		private void fnLoadImgGameOver()
		{
			nLoadingFlag=0;
			sImg.pGameOver = fnLoadResImg(222);	
		}		
		private void fnFreeImgGameOver()
		{
			sImg.pGameOver = null;
		}
		private void fnLoadImgCongratulation()
		{
			 sImg.pConText = fnLoadResImg(17);
			 sImg.pImgs[1] = fnLoadResImg(283);
			 sImg.pImgs[2] = fnLoadResImg(284);
			 sImg.pImgs[3] = fnLoadResImg(285);
			 sImg.pImgs[4] = fnLoadResImg(286);
			 sImg.pImgs[5] = fnLoadResImg(287);
			 sImg.pImgs[6] = fnLoadResImg(288);
			 sImg.pImgs[7] = fnLoadResImg(289);
			 sImg.pImgs[8] = fnLoadResImg(290);
			 sImg.pImgs[9] = fnLoadResImg(291);
			 sImg.pImgs[10] = fnLoadResImg(292);
			 nImgCnt=10;
		}		
		private void fnLoadImgPopup()
		{
			nLoadingFlag=0;	
			sImg.MenuSoundOn = fnLoadResImg(265);
			sImg.MenuSoundOff = fnLoadResImg(264);		
		}		
		
		private void fnDrawPopup()
		{
			g.setClip(0, 0, LCD_WIDTH, LCD_HEIGHT);
			// the sub menu image holds four stacked items
			for(i=0;i<4;i++)
			{
				// Each item is a quarter-height slice of SubMenu, stacked with a 10 pixel gap;
				// with a height of 80 the slices are 20 high and land at y 50, 80, 110 and 140.
				// Subtraction binds tighter than the shift, so the x value centres the image.
				IJI_DrawBitBlt(sImg.SubMenu, 0, i*(sImg.SubMenu.getHeight()/4),
						sImg.SubMenu.getWidth(), sImg.SubMenu.getHeight()/4,
						(LCD_WIDTH-sImg.SubMenu.getWidth()>>1), 50+i*(sImg.SubMenu.getHeight()/4+10));
			}
			// Each arrow step is the arrow height plus 8 pixels, matching the rows of the menu
			// items.
			IJI_Draw(sImg.ArrowL, 41, 49+nPopupIndex*(sImg.ArrowL.getHeight()+8));
			IJI_Draw(sImg.ArrowR, 120, 49+nPopupIndex*(sImg.ArrowL.getHeight()+8));
			// A nonzero sub state repaints the whole screen through fnDrawBg, hiding the menu just
			// drawn; only sub states 1 and 2 then draw content.
			if(nPopupSubState!=0)
			{
				fnDrawBg();		
				if(nPopupSubState==1)
					fnDrawPopupOption();
				else if(nPopupSubState==2)
					fnDrawPopupManual();
			 }
			fnDrawBoldText("\u8fd4\u56de",LCD_WIDTH-50,LCD_HEIGHT-55,0,0xFFFFFFFF);
		}
		private void fnDrawPause()
		{
			// The image is centred horizontally and, because 30 is subtracted before halving, sits
			// 15 pixels above vertical centre.
			IJI_Draw(sImg.Pause, (LCD_WIDTH-sImg.Pause.getWidth())>>1, (LCD_HEIGHT-sImg.Pause.getHeight()-30)>>1);
		}
		private void fnFreeImgCongratulation()
		{
		 sImg.pConText = null;
		}
		private void fnFreeImgPopup()
		{
			sImg.MenuSoundOn = null;
			sImg.MenuSoundOff = null;
		}		


		private void fnFreeImgDefault()
		{
			// Only the first nImgCnt slots are cleared, and each loader sets that count: 2 for the
			// swing game and 10 for the congratulation screen.
			for(int idx=0;idx<nImgCnt;idx++) 	sImg.pImgs[idx]=null;
			// The extra images dropped depend on sGameState at the time of the call, so this must
			// run before the state changes.
			switch(sGameState)
			{

			case G_SWING:
				sImg.pSwingBud = null;
				sImg.pTreeBg = null;
				break;		
				
			case G_TRAP:
				for(int idx=0;idx<sImg.pLineTrap.length;idx++) sImg.pLineTrap[idx] = null;	
				for(int idx=0;idx<sImg.pJiliguluTrap.length;idx++) sImg.pJiliguluTrap[idx] = null;	
				for(int idx=0;idx<sImg.pTrap.length;idx++) sImg.pTrap[idx] = null;	
				sImg.pGrass = null;
				sImg.pFloorTrap = null;
				sImg.pTreeBg = null;
				break;		
				
			case G_PARROT:
				for(int idx=0;idx<sImg.pBulb.length;idx++) sImg.pBulb[idx] = null;	
				sImg.pCyclone = null;
				break;				
				
			case G_BLOWGUN:
				sImg.pTreeBg = null;
				sImg.pBranch = null;
				for(int idx=0;idx<sImg.pFlash.length;idx++) sImg.pFlash[idx] = null;	
				break;	
				
			case G_SWAMP:
				sImg.pSwampPattern = null;
				for(int idx=0;idx<sImg.pSwampBank.length;idx++) sImg.pSwampBank[idx] = null;	
				break;	
				
			case G_TRAFFIC:
				sImg.pFloorTraffic = null;
				break;
			}			
			
			// The images are unreachable once their references are cleared, so a collection is
			// requested here.
			System.gc();
		}	
		
		private void fnFreeImgMiniPublic()
		{
			sImg.Pause = null;
			sImg.MenuArrowL = null;
			sImg.MenuArrowR = null;
			sImg.pZhalan = null;			
			sImg.pSucText = null;
			
			for(int idx=0;idx<sImg.pSuc.length;idx++) sImg.pSuc[idx] = null;
			sImg.pFailText = null;
			for(int idx=0;idx<sImg.pFail.length;idx++) sImg.pFail[idx] = null;
			sImg.pFace_Normal= null;
			sImg.pFace_Fail = null;		
			sImg.pFace_Over = null;	
			for(int idx=0;idx<sImg.pFace_Success.length;idx++)	 sImg.pFace_Success[idx] = null;	
			
			sImg.SubMenu = null;		
			sImg.pCornerW = null;
			sImg.pCornerE = null;
			sImg.pWennie = null;
			sImg.pPolly = null;
			sImg.pJiligulu = null;
			sImg.pMap = null;
			
			for(int idx=0;idx<sImg.pMapPoint.length;idx++) sImg.pMapPoint[idx] = fnLoadResImg(228);
			sImg.pDeck = null;
			sImg.pTopRect = null;
			sImg.pGrass = null;
			sImg.pTreeS = null;
			sImg.pTreeB = null;
			sImg.pFloor = null;
			sImg.pSun = null;
			sImg.pCloudS = null;
			sImg.pCloudB = null;
			sImg.pPattern = null;
			sImg.pBoneH = null;
			sImg.pBoneV = null;
			sImg.pPaleL = null;
			sImg.pPaleR = null;
			sImg.pStageNum = null;
			sImg.pTime = null;
			sImg.pLife[0]= null;
			sImg.pLifeBar = null;
			sImg.pStageNum = null;
			sImg.pStageText = null;
			sImg.MenuSound = null;
		}
		
		private void fnLoadImgMiniSwing()
		{
			nLoadingFlag = 0;	
			sImg.pImgs[0] = fnLoadResImg(185);
			sImg.pImgs[1] = fnLoadResImg(186);
			sImg.pSwingBud = fnLoadResImg(187);
			sImg.pTreeBg = fnLoadResImg(211); 
			nImgCnt = 2;
		}

		private void fnDrawMiniSwing()
		{
			// Only slots 0 to 8 are used: 0 to 4 sit along the left rope and 5 to 8 along the
			// right.
			int[] gx = new int[20];
			int[] gy = new int[20];	 

			 g.setColor(4292623);
			 
			 // tree background
			 IJI_Draw(sImg.pTreeBg, xTree, yTree);
			 // left rope, two pixels wide
			 g.drawLine(xStartL, yStartL, xEndL,yEndL);
			 // The second line is offset one pixel outward from the first, left for this rope and
			 // right for the other, so each rope is two pixels wide.
			 g.drawLine(xStartL-1, yStartL, xEndL-1,yEndL);
			 
			 // right rope, two pixels wide
			 g.drawLine(xStartR, yStartR, xEndR,yEndR);
			 g.drawLine(xStartR+1, yStartR, xEndR+1,yEndR);

			 // buds along the left rope, shifted by the swing position
			 gx[0]=xEndL-5;		 gy[0]=yEndL-10;
			 
			 gx[1]=xEndL-15;		 	 gy[1]=yEndL-30;
			 
			 gx[2]=xEndL-35;		 	 gy[2]=yEndL-55;
			 
			 gx[3]=xEndL-50;		 gy[3]=yEndL-75;
			 
			 gx[4]=xEndL-60;		 	gy[4]=yEndL-90;

			 // The checks run from wide to narrow thresholds, so when several match the last one
			 // wins; for xEndL = 30 the checks for 50, 60 and 40 all apply and gx[2] ends as 25.
			 if(xEndL < 50) 
			 {
				 gx[1]=xEndL-10;
			 }

			 if(xEndL < 60) 
			 {
				 gx[2]=xEndL-20;
				 gx[3]=xEndL-30;
				 gx[4]=xEndL-35;			 
			 }

			 if(xEndL < 40) 
			 {
				 gx[2]=xEndL-5;
				 gx[3]=xEndL-10;
				 gx[4]=xEndL-15;			 
			 }

			 if(xEndL < 20) 
			 {
				 gx[0]=xEndL;
				 gx[1]=xEndL+5;			 
				 gx[2]=xEndL+5;
				 gx[3]=xEndL+10;	
				 gx[4]=xEndL+10;
			 }

			 if(xEndL < 7) 
			 {
				 gx[4]=xEndL+30;	 
			 }

			 // A value at or below -19 has already matched the check for 7, so this step changes
			 // only gy[4].
			 if(xEndL <= -19) 
			 {
				 gx[4] = xEndL+30;	 
				 gy[4] = yEndL-90;
			 }
			 
			 if(xEndL <= -45) 
			 {
				 gx[4]= xEndL+55;	 
				 gy[4]=yEndL-85;
			 }
			 
			 // buds along the right rope
	 		 gx[5]=xEndR+5;	 	 gy[5]=yEndR-10;
	 		 
			 gx[6]=xEndR;			 	 gy[6]=yEndR-35;
			 
			 gx[7]=xEndR-10;	 gy[7]=yEndR-50;
			 
			 gx[8]=xEndR-10;	 gy[8]=yEndR-75;	
			 
			 if(xEndR > 156)	
			 {
				 gx[5]=xEndR;	 
			 }
			
			  if(xEndR <= 142)	
			  { 
				 gx[7]=xEndR+5;			 
				 gx[8]=xEndR+10;	
			  }
	 
			  // As with the left rope, the later and smaller thresholds override earlier ones; for
			  // xEndR = 80 the bud offsets end as +25, +30 and +45.
			  if(xEndR <= 116)	
			  {  
				 gx[6]=xEndR+10;		 
				 gx[7]=xEndR+15;		 
				 gx[8]=xEndR+25;		 
			  }
	 
			  if(xEndR <= 90)	 
			  {	
				 gx[6]=xEndR+25;		 
				 gx[7]=xEndR+30;		 
				 gx[8]=xEndR+45;		 
			 }
	 
				for(int idx=0;idx<9;idx++)
				{
					IJI_Draw(sImg.pSwingBud, gx[idx], gy[idx]);
				}
		 
		}		

	/**
	 * Each fnLoadImgMini* method fills sImg for one mini game and sets nImgCnt to the number of pImgs
	 * slots it filled. Named fields such as pTrap or pFlash are not counted.
	 */



private void fnLoadImgMiniTrap()
{
	// Every loader resets this to 0 before loading.
	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(198);
	sImg.pImgs[1] = fnLoadResImg(199);
	sImg.pImgs[2] = fnLoadResImg(203);

	sImg.pLineTrap[0] = fnLoadResImg(204);
	sImg.pLineTrap[1] = fnLoadResImg(205);
	sImg.pJiliguluTrap[0] = fnLoadResImg(206);
	sImg.pJiliguluTrap[1] = fnLoadResImg(207);

	sImg.pTrap[0] = fnLoadResImg(208);
	sImg.pTrap[1] = fnLoadResImg(209);
	sImg.pTrap[2] = fnLoadResImg(210);
	sImg.pTrap[3] = fnLoadResImg(200);
	sImg.pGrass = fnLoadResImg(201);

	sImg.pFloorTrap = fnLoadResImg(202);

	sImg.pTreeBg = fnLoadResImg(211);
	// Only three pImgs slots. The rope, Ji, trap, grass, floor and tree images live in their own
	// fields.
	nImgCnt = 3;
}


private void fnDrawMiniTrap()
{
	// Drawn back to front: tree, Ji, lawn, grass, trap, rope, then the borders over everything.
	IJI_Draw(sImg.pTreeBg, xTree, yTree);//draw the tree background
	// curFrameJi must stay 0 or 1, the only pJiliguluTrap frames loaded.
	IJI_Draw(sImg.pJiliguluTrap[curFrameJi], xJi, yJi);

	// These locals shadow the static field i, so the loops here never change it.
	int i,k;

	// 3 rows by 11 tiles at a 16 px step gives a 176 x 48 px lawn from (xFloorTrap, yFloorTrap).
	for(i = 0; i < 3; i++)
	{
		for(k = 0; k < 11; k++)
			IJI_Draw(sImg.pFloorTrap, xFloorTrap + k*16, yFloorTrap + i*16);//draw the lawn
	}

	// 7 tufts 25 px apart from x 0, so the last one starts at x 150.
	for(i = 0; i < 7; i++)
		IJI_Draw(sImg.pGrass, i*25, yGrass);

	// curFrameTrap must stay 0..3. pTrap[3] comes from resource 200, out of sequence with slots
	// 0..2.
	IJI_Draw(sImg.pTrap[curFrameTrap], xTrap, yTrap);

{
	//缰绳
	if(showLineFlag)
		switch(sObject[0].nStatus)
		{
		case 0:	case 1:
			// 35 segments 2 px apart span y offsets 0..68 below yLineTrap. The rope follows
			// sObject[0].nX, shifted 13 px right, so sObject[0] must be set whenever showLineFlag
			// is true.
			for(i = 0; i < 35; i++)
				IJI_Draw(sImg.pLineTrap[0], sObject[0].nX+13, (i<<1) + yLineTrap);
			break;
		case 5:
			// In status 5 the rope hangs at the fixed xLineTrap and has 41 segments, offsets
			// 0..80.
			for(i = 0; i < 41; i++)
				IJI_Draw(sImg.pLineTrap[0], xLineTrap, (i<<1) + yLineTrap);

			// The end piece sits at yLineTrap+80, the y of the last segment, shifted 5 px left.
			IJI_Draw(sImg.pLineTrap[1], xLineTrap-5, yLineTrap+80);

			break;
		default:
			break;
		}
}
	//black borders on both sides
	if(nMiniSubState == 7 || nMiniSubState == 8)
	{
		g.setColor(0);
		// Covers x 170..175 over the full LCD_HEIGHT.
		g.fillRect(170, 0, 6, LCD_HEIGHT);//right
		g.fillRect(0, 0, 6, LCD_HEIGHT);//left
	}

}

private void fnLoadImgMiniSteam()
{
	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(160);
	sImg.pImgs[1] = fnLoadResImg(161);
	sImg.pImgs[2] = fnLoadResImg(164);
	sImg.pImgs[3] = fnLoadResImg(165);
	sImg.pImgs[4] = fnLoadResImg(166);
	sImg.pImgs[5] = fnLoadResImg(167);
	sImg.pImgs[6] = fnLoadResImg(168);
	sImg.pImgs[7] = fnLoadResImg(169);
	sImg.pImgs[8] = fnLoadResImg(170);
	sImg.pImgs[9] = fnLoadResImg(171);
	sImg.pImgs[10] = fnLoadResImg(162);
	nImgCnt = 11;

}

private void fnDrawMiniSteam()
{
	if(showButtonFlag)
	{

	}
}

private void fnLoadImgMiniBlowgun()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(42);
	sImg.pImgs[1] = fnLoadResImg(43);
	sImg.pImgs[2] = fnLoadResImg(44);
	sImg.pImgs[3] = fnLoadResImg(45);
	sImg.pImgs[4] = fnLoadResImg(46);
	sImg.pBranch = fnLoadResImg(47);

	sImg.pTreeBg = fnLoadResImg(211);

	// fnDrawFlash indexes these with curFrameFlash, so it must stay 0..2.
	sImg.pFlash[0] = fnLoadResImg(70);
	sImg.pFlash[1] = fnLoadResImg(71);
	sImg.pFlash[2] = fnLoadResImg(72);

	nImgCnt = 5;
}

private void fnDrawMiniBlowgun()
{
	//draw the bg tree
	IJI_Draw(sImg.pTreeBg, xTree, yTree);
	// Drawn after the tree so the branch lies on top.
	IJI_Draw(sImg.pBranch,xBranch,yBranch);

}


private void fnLoadImgMiniAnole()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(20);
	sImg.pImgs[1] = fnLoadResImg(21);
	// Slots are not in resource-id order (22..26 land in slots 10..14), so frame code must index
	// by slot.
	sImg.pImgs[2] = fnLoadResImg(27);
	sImg.pImgs[3] = fnLoadResImg(28);
	sImg.pImgs[4] = fnLoadResImg(29);
	sImg.pImgs[5] = fnLoadResImg(30);
	sImg.pImgs[6] = fnLoadResImg(31);
	sImg.pImgs[7] = fnLoadResImg(32);
	sImg.pImgs[8] = fnLoadResImg(33);
	sImg.pImgs[9] = fnLoadResImg(34);
	sImg.pImgs[10] = fnLoadResImg(22);

	sImg.pImgs[11] = fnLoadResImg(23);
	sImg.pImgs[12] = fnLoadResImg(24);
	sImg.pImgs[13] = fnLoadResImg(25);
	sImg.pImgs[14] = fnLoadResImg(26);
	nImgCnt = 15;
}

private void fnLoadImgMiniParrot()
{
	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(120);
	sImg.pImgs[1] = fnLoadResImg(121);
	sImg.pImgs[2] = fnLoadResImg(123);
	sImg.pImgs[3] = fnLoadResImg(124);
	sImg.pImgs[4] = fnLoadResImg(125);
	sImg.pImgs[5] = fnLoadResImg(126);
	sImg.pImgs[6] = fnLoadResImg(127);
	sImg.pImgs[7] = fnLoadResImg(128);
	sImg.pImgs[8] = fnLoadResImg(129);
	sImg.pImgs[9] = fnLoadResImg(130);
	sImg.pImgs[10] = fnLoadResImg(122);

	sImg.pBulb[0] = fnLoadResImg(55);
	sImg.pBulb[1] = fnLoadResImg(56);

	sImg.pCyclone = fnLoadResImg(60);

	nImgCnt = 11;
}

private void fnLoadImgMiniBanana()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(35);
	sImg.pImgs[1] = fnLoadResImg(36);
	sImg.pImgs[2] = fnLoadResImg(37);
	sImg.pImgs[3] = fnLoadResImg(38);
	sImg.pImgs[4] = fnLoadResImg(39);
	sImg.pImgs[5] = fnLoadResImg(40);
	sImg.pImgs[6] = fnLoadResImg(41);
	nImgCnt = 7;
}

private void fnLoadImgMiniSnake()
{
	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(154);
	// Slots 1, 5, 9, 13 and 17 (1+4k, k = 0..4) hold loaded frames. Each is followed by its
	// mirror, rot90 and mirrored rot90 in the next three slots. Slot 0 has no variants.
	sImg.pImgs[1] = fnLoadResImg(155);
	// A derived image must be created after its source slot is loaded. Moving these lines above
	// the load would read an unset slot.
	sImg.pImgs[2] = Image.createImage(sImg.pImgs[1],0,0,sImg.pImgs[1].getWidth(),sImg.pImgs[1].getHeight(),Sprite.TRANS_MIRROR);

	// With TRANS_ROT90 the new image has the width and height of the source swapped.
	sImg.pImgs[3] = Image.createImage(sImg.pImgs[1],0,0,sImg.pImgs[1].getWidth(),sImg.pImgs[1].getHeight(),Sprite.TRANS_ROT90);
	sImg.pImgs[4] = Image.createImage(sImg.pImgs[1],0,0,sImg.pImgs[1].getWidth(),sImg.pImgs[1].getHeight(),Sprite.TRANS_MIRROR_ROT90);

	sImg.pImgs[5] = fnLoadResImg(156);
	sImg.pImgs[6] = Image.createImage(sImg.pImgs[5],0,0,sImg.pImgs[5].getWidth(),sImg.pImgs[5].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[7] = Image.createImage(sImg.pImgs[5],0,0,sImg.pImgs[5].getWidth(),sImg.pImgs[5].getHeight(),Sprite.TRANS_ROT90);
	sImg.pImgs[8] = Image.createImage(sImg.pImgs[5],0,0,sImg.pImgs[5].getWidth(),sImg.pImgs[5].getHeight(),Sprite.TRANS_MIRROR_ROT90);

	sImg.pImgs[9] = fnLoadResImg(157);
	sImg.pImgs[10] = Image.createImage(sImg.pImgs[9],0,0,sImg.pImgs[9].getWidth(),sImg.pImgs[9].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[11] = Image.createImage(sImg.pImgs[9],0,0,sImg.pImgs[9].getWidth(),sImg.pImgs[9].getHeight(),Sprite.TRANS_ROT90);
	sImg.pImgs[12] = Image.createImage(sImg.pImgs[9],0,0,sImg.pImgs[9].getWidth(),sImg.pImgs[9].getHeight(),Sprite.TRANS_MIRROR_ROT90);

	sImg.pImgs[13] = fnLoadResImg(158);
	sImg.pImgs[14] = Image.createImage(sImg.pImgs[13],0,0,sImg.pImgs[13].getWidth(),sImg.pImgs[13].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[15] = Image.createImage(sImg.pImgs[13],0,0,sImg.pImgs[13].getWidth(),sImg.pImgs[13].getHeight(),Sprite.TRANS_ROT90);
	sImg.pImgs[16] = Image.createImage(sImg.pImgs[13],0,0,sImg.pImgs[13].getWidth(),sImg.pImgs[13].getHeight(),Sprite.TRANS_MIRROR_ROT90);

	sImg.pImgs[17] = fnLoadResImg(159);
	sImg.pImgs[18] = Image.createImage(sImg.pImgs[17],0,0,sImg.pImgs[17].getWidth(),sImg.pImgs[17].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[19] = Image.createImage(sImg.pImgs[17],0,0,sImg.pImgs[17].getWidth(),sImg.pImgs[17].getHeight(),Sprite.TRANS_ROT90);
	sImg.pImgs[20] = Image.createImage(sImg.pImgs[17],0,0,sImg.pImgs[17].getWidth(),sImg.pImgs[17].getHeight(),Sprite.TRANS_MIRROR_ROT90);
	nImgCnt = 21;
}


private void fnLoadImgMiniMoon()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(101);
	sImg.pImgs[1] = fnLoadResImg(102);
	sImg.pImgs[2] = fnLoadResImg(103);
	sImg.pImgs[3] = fnLoadResImg(104);
	sImg.pImgs[4] = fnLoadResImg(105);
	sImg.pImgs[5] = fnLoadResImg(106);
	sImg.pImgs[6] = fnLoadResImg(107);

	nImgCnt = 7;

}

private void fnLoadImgMiniSwamp()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(175);
	sImg.pImgs[1] = fnLoadResImg(176);
	sImg.pImgs[2] = fnLoadResImg(177);
	sImg.pImgs[3] = fnLoadResImg(178);
	sImg.pImgs[4] = fnLoadResImg(179);
	sImg.pImgs[5] = fnLoadResImg(180);


	sImg.pSwampPattern = fnLoadResImg(184);

	sImg.pSwampBank[0] = fnLoadResImg(183);
	sImg.pSwampBank[1] = fnLoadResImg(182);

	nImgCnt = 6;

}

private void fnLoadImgMiniDance()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(61);
	sImg.pImgs[1] = fnLoadResImg(62);
	sImg.pImgs[2] = fnLoadResImg(63);
	// Mirror of slot 2. Slot 5 likewise mirrors slot 4.
	sImg.pImgs[3] = Image.createImage(sImg.pImgs[2],0,0,sImg.pImgs[2].getWidth(),sImg.pImgs[2].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[4] = fnLoadResImg(64);
	sImg.pImgs[5] = Image.createImage(sImg.pImgs[4],0,0,sImg.pImgs[4].getWidth(),sImg.pImgs[4].getHeight(),Sprite.TRANS_MIRROR);


	// Resources 58, 59 and 108 are also loaded into slots 13..15 by fnLoadImgMiniZebra.
	sImg.pImgs[6] = fnLoadResImg(58);
	sImg.pImgs[7] = fnLoadResImg(59);
	sImg.pImgs[8] = fnLoadResImg(108);

	sImg.pImgs[9] = fnLoadResImg(65);
	sImg.pImgs[10] = fnLoadResImg(66);
	sImg.pImgs[11] = fnLoadResImg(67);
	sImg.pImgs[12] = fnLoadResImg(68);
	sImg.pImgs[13] = fnLoadResImg(69);

	nImgCnt = 14;
}

private void fnLoadImgMiniZebra()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(212);
	sImg.pImgs[1] = fnLoadResImg(213);
	sImg.pImgs[2] = fnLoadResImg(214);
	sImg.pImgs[3] = fnLoadResImg(215);
	sImg.pImgs[4] = fnLoadResImg(216);
	sImg.pImgs[5] = fnLoadResImg(217);
	sImg.pImgs[6] = fnLoadResImg(218);
	sImg.pImgs[7] = fnLoadResImg(219);
	sImg.pImgs[8] = fnLoadResImg(220);
	sImg.pImgs[9] = fnLoadResImg(221);

	// Slots 10, 11 and 12 are slot 9 turned 90, 180 and 270 degrees. Slots 10 and 12 have width
	// and height swapped.
	sImg.pImgs[10] = Image.createImage(sImg.pImgs[9],0,0,sImg.pImgs[9].getWidth(),sImg.pImgs[9].getHeight(),Sprite.TRANS_ROT90);
	sImg.pImgs[11] = Image.createImage(sImg.pImgs[9], 0, 0, sImg.pImgs[9].getWidth(), sImg.pImgs[9].getHeight(), Sprite.TRANS_ROT180);
	sImg.pImgs[12] = Image.createImage(sImg.pImgs[9], 0, 0, sImg.pImgs[9].getWidth(), sImg.pImgs[9].getHeight(), Sprite.TRANS_ROT270);

	sImg.pImgs[13] = fnLoadResImg(58);
	sImg.pImgs[14] = fnLoadResImg(59);
	sImg.pImgs[15] = fnLoadResImg(108);


	nImgCnt = 16;
}

private void fnLoadImgMiniOstrich()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(109);
	sImg.pImgs[1] = fnLoadResImg(110);
	sImg.pImgs[2] = fnLoadResImg(112);
	sImg.pImgs[3] = fnLoadResImg(113);
	sImg.pImgs[4] = fnLoadResImg(114);
	sImg.pImgs[5] = fnLoadResImg(115);
	sImg.pImgs[6] = fnLoadResImg(116);
	sImg.pImgs[7] = fnLoadResImg(117);
	sImg.pImgs[8] = fnLoadResImg(118);
	sImg.pImgs[9] = fnLoadResImg(119);

	sImg.pImgs[10] = fnLoadResImg(111);

	// Resource 202 is also loaded as pFloorTrap and pFloorTraffic.
	sImg.pFloorOstrich = fnLoadResImg(202);

	nImgCnt = 11;
}

private void fnLoadImgMiniShrewmouse()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(145);
	sImg.pImgs[1] = fnLoadResImg(146);
	sImg.pImgs[2] = fnLoadResImg(147);
	sImg.pImgs[3] = fnLoadResImg(148);
	sImg.pImgs[4] = fnLoadResImg(149);
	sImg.pImgs[5] = fnLoadResImg(150);
	sImg.pImgs[6] = fnLoadResImg(151);
	sImg.pImgs[7] = fnLoadResImg(152);
	sImg.pImgs[8] = fnLoadResImg(153);

	nImgCnt = 9;
}

private void fnLoadImgMiniJavelin()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(88);
	sImg.pImgs[1] = fnLoadResImg(89);
	sImg.pImgs[2] = fnLoadResImg(110);//same with other
	sImg.pImgs[3] = fnLoadResImg(90);
	sImg.pImgs[4] = fnLoadResImg(91);
	sImg.pImgs[5] = fnLoadResImg(92);

	nImgCnt = 6;
}
private void fnLoadImgMiniLionHowl()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(93);
	sImg.pImgs[1] = fnLoadResImg(94);
	sImg.pImgs[2] = fnLoadResImg(95);
	sImg.pImgs[3] = fnLoadResImg(96);
	sImg.pImgs[4] = fnLoadResImg(97);
	sImg.pImgs[5] = fnLoadResImg(98);
	sImg.pImgs[6] = fnLoadResImg(99);
	sImg.pImgs[7] = fnLoadResImg(100);
	sImg.pImgs[8] = fnLoadResImg(174);
	sImg.pImgs[9] = fnLoadResImg(172);
	sImg.pImgs[10] =fnLoadResImg(173);

	nImgCnt = 11;
}
private void fnLoadImgMiniPelota()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(131);
	sImg.pImgs[1] = fnLoadResImg(132);
	sImg.pImgs[2] = fnLoadResImg(137);

	sImg.pImgs[3] = fnLoadResImg(138);
	sImg.pImgs[4] = fnLoadResImg(139);
	sImg.pImgs[5] = fnLoadResImg(140);
	sImg.pImgs[6] = fnLoadResImg(141);
	sImg.pImgs[7] = fnLoadResImg(142);
	sImg.pImgs[8] = fnLoadResImg(143);
	sImg.pImgs[9] = fnLoadResImg(144);

	sImg.pImgs[10] = fnLoadResImg(133);
	sImg.pImgs[11] = fnLoadResImg(134);
	sImg.pImgs[12] = fnLoadResImg(135);
	sImg.pImgs[13] = fnLoadResImg(136);
	nImgCnt = 14;
}
private void fnLoadImgMiniGiraffe()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(73);
	sImg.pImgs[1] = fnLoadResImg(74);

	sImg.pImgs[2] = fnLoadResImg(80);
	sImg.pImgs[3] = fnLoadResImg(81);
	sImg.pImgs[4] = fnLoadResImg(82);
	sImg.pImgs[5] = fnLoadResImg(83);
	sImg.pImgs[6] = fnLoadResImg(84);
	sImg.pImgs[7] = fnLoadResImg(85);
	sImg.pImgs[8] = fnLoadResImg(86);
	sImg.pImgs[9] = fnLoadResImg(87);

	sImg.pImgs[10] = fnLoadResImg(75);
	sImg.pImgs[11] = fnLoadResImg(76);
	sImg.pImgs[12] = fnLoadResImg(77);
	sImg.pImgs[13] = fnLoadResImg(78);
	sImg.pImgs[14] = fnLoadResImg(79);

	// The mirrors of slots 2 and 3 go at the end, so slots 0..14 keep the loaded order.
	sImg.pImgs[15] = Image.createImage(sImg.pImgs[2], 0, 0, sImg.pImgs[2].getWidth(), sImg.pImgs[2].getHeight(), Sprite.TRANS_MIRROR);
	sImg.pImgs[16] = Image.createImage(sImg.pImgs[3], 0, 0, sImg.pImgs[3].getWidth(), sImg.pImgs[3].getHeight(), Sprite.TRANS_MIRROR);

	nImgCnt = 17;
}
private void fnLoadImgMiniBrersister()
{

	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(48);
	sImg.pImgs[1] = fnLoadResImg(49);
	sImg.pImgs[2] = fnLoadResImg(50);
	sImg.pImgs[3] = fnLoadResImg(51);
	sImg.pImgs[4] = fnLoadResImg(52);
	sImg.pImgs[5] = fnLoadResImg(53);
	sImg.pImgs[6] = fnLoadResImg(54);


	// Slot 7 mirrors slot 6.
	sImg.pImgs[7] = Image.createImage(sImg.pImgs[6], 0, 0, sImg.pImgs[6].getWidth(), sImg.pImgs[6].getHeight(), Sprite.TRANS_MIRROR);

	nImgCnt = 8;
}

//=========traffic====================================

private void fnLoadImgMiniTraffic()
{
	nLoadingFlag = 0;
	sImg.pImgs[0] = fnLoadResImg(188);
	sImg.pImgs[1] = fnLoadResImg(189);
	sImg.pImgs[2] = fnLoadResImg(190);
	// Each odd slot 3..9 is the mirror of the slot just before it. Slots 10..13 have no mirrors.
	sImg.pImgs[3] = Image.createImage(sImg.pImgs[2],0,0,sImg.pImgs[2].getWidth(),sImg.pImgs[2].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[4] = fnLoadResImg(191);
	sImg.pImgs[5] = Image.createImage(sImg.pImgs[4],0,0,sImg.pImgs[4].getWidth(),sImg.pImgs[4].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[6] = fnLoadResImg(192);
	sImg.pImgs[7] = Image.createImage(sImg.pImgs[6],0,0,sImg.pImgs[6].getWidth(),sImg.pImgs[6].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[8] = fnLoadResImg(193);
	sImg.pImgs[9] = Image.createImage(sImg.pImgs[8],0,0,sImg.pImgs[8].getWidth(),sImg.pImgs[8].getHeight(),Sprite.TRANS_MIRROR);
	sImg.pImgs[10] = fnLoadResImg(194);
	sImg.pImgs[11] = fnLoadResImg(195);
	sImg.pImgs[12] = fnLoadResImg(196);
	sImg.pImgs[13] = fnLoadResImg(197);
	sImg.pFloorTraffic = fnLoadResImg(202);

	nImgCnt = 14;
}

//drw flash
private void fnDrawFlash()
{
	// HCENTER|VCENTER makes (xFlash, yFlash) the centre of the flash, not its top-left corner.
	if(showFlashFlag)
	{	g.drawImage(sImg.pFlash[curFrameFlash], xFlash, yFlash, Graphics.HCENTER|Graphics.VCENTER);}
}

	/**
	 * Draws a chain of images every 2 pixels from sObject[4] back to sObject[5]. dirShe 0 steps y
	 * down 1 per image, 1 keeps it flat, and 2 steps it up and runs 4 pixels further. Other values
	 * draw nothing. For example, with nX 100 and 90, case 0 draws at x=100,98,…,92.
	 */
	private void fnDrawMiniAnole() {
		if(sObject[5].bActive==true){
			switch(dirShe){
				case 0:
					for(int x=sObject[4].nX, y=sObject[4].nY+4; x>sObject[5].nX; x-=2, y+=1)
						IJI_Draw(sImg.pImgs[sObject[5].nName-sGameState+sObject[5].nImgIndex], x, y);
					break;
				case 1:
					for(int x=sObject[4].nX, y=sObject[4].nY+1; x>sObject[5].nX; x-=2)
						IJI_Draw(sImg.pImgs[sObject[5].nName-sGameState+sObject[5].nImgIndex], x, y);
					break;
				case 2:
					for(int x=sObject[4].nX, y=sObject[4].nY; x>sObject[5].nX-4; x-=2, y-=1)
						IJI_Draw(sImg.pImgs[sObject[5].nName-sGameState+sObject[5].nImgIndex], x, y);
					break;
			}
		}
	}
	
	/**
	 * The bulb/cyclone panel is drawn before the model, so the model lands on top of it.
	 */
	private void fnDrawMiniParrot() {
		if(showRect){
			fnDrawRectForBulbCyclone();
			IJI_Draw(sImg.pCornerE, 58, 66);	
			if(showBulb)fnDrawBulb(72, 34);
			if(showCyclone)fnDrawCyclone(78, 43);
		}
		
		fnDrawModel();	
		
	}
	
	private void fnDrawModel() {
		
		if(showClipParrot){
			g.setClip(xClipParrot, yClipParrot, wClipParrot, hClipParrot);
		}
		// The selected object is drawn at its slot first. The loop then skips any slot with the
		// same x, so nothing is drawn over it.
		IJI_Draw(sImg.pImgs[indexObject+7], xInit+xPosArray[tempObjectPos], yObject);
		for(i=0; i<countEtcParrot; i++){
			if(xPosArray[i]!=xPosArray[tempObjectPos])
				IJI_Draw(sImg.pImgs[indexEtc[i]+7], xInit+xPosArray[i], yEtcParrot);
		}
		// Always restores the full-screen clip, whether or not showClipParrot narrowed it.
		g.setClip(0,0,LCD_WIDTH, LCD_HEIGHT);
	}

	private void fnDrawRectForBulbCyclone() {
		g.setColor(0x601200);
		// The white rect sits 1 pixel inside the dark one on every side, leaving a 1-pixel border:
		// 52..121 outside, 53..120 inside.
		g.fillRoundRect(52,33, 69, 34, 5, 6);
		g.setColor(0xFFFFFF);
		g.fillRoundRect(53,34, 67, 32, 5, 6);
	}

	private void fnDrawCyclone(int x, int y) {
		IJI_Draw(sImg.pCyclone, x, y);
	}

	private void fnDrawBulb(int x, int y) {
		curFrameBulb=fnUpdateFrameRecycle(2, curFrameBulb, 2);
		// Once nStatusCnt passes 8, the bulb is held on frame 0.
		if(nStatusCnt>8)curFrameBulb=0;
		IJI_Draw(sImg.pBulb[curFrameBulb], x, y);
	}

	private void fnDrawMiniSnake() {
		snake[0].paint(g);
		snake[1].paint1(g);
		
	}

	private void fnDrawMiniMoon() {
		g.setColor(0x000000);
		g.fillRect(6, 16, 168, LCD_HEIGHT);
		
		g.setColor(0xd64700);
		g.fillRect(87, 45, 2, tailLenMoon);
		
	}
	

	private void fnDrawMiniSwamp() {
	}
	private void fnDrawMiniSwampPatternUp() {
		

		for(int row=0; row<1; row++){
			for(int col=0; col<7; col++){	
				IJI_Draw(sImg.pSwampPattern, 40+col*sImg.pSwampPattern.getWidth(), 84+row*sImg.pSwampPattern.getHeight());
			}
		}
		
		// The moving row is drawn after the fixed row at y=84, so it covers it. In
		// fnDrawMiniSwampPatternDown the order is reversed and the fixed row at y=132 stays on
		// top.
		for(int row=0; row<1; row++){
			for(int col=0; col<7; col++){	
				IJI_Draw(sImg.pSwampPattern, xSwampUp+col*sImg.pSwampPattern.getWidth(), ySwampUp+row*sImg.pSwampPattern.getHeight());
			}
		}
	}
	
	private void fnDrawMiniSwampPatternDown() {
		

		for(int row=0; row<1; row++){
			for(int col=0; col<7; col++){	
				IJI_Draw(sImg.pSwampPattern, xSwampDown+col*sImg.pSwampPattern.getWidth(), ySwampDown+row*sImg.pSwampPattern.getHeight());
			}
		}
		for(int row=0; row<1; row++){
			for(int col=0; col<7; col++){	
				IJI_Draw(sImg.pSwampPattern, 40+col*sImg.pSwampPattern.getWidth(), 132+row*sImg.pSwampPattern.getHeight());
			}
		}
	}
	
	private void fnDrawMiniSwampBankUp() {
		IJI_Draw(sImg.pSwampBank[0], 10, 60);
	}
	
	private void fnDrawMiniSwampBankDown() {
		IJI_Draw(sImg.pSwampBank[1], 10, 112);
	}

	private void fnDrawMiniDance() {
		switch(sObject[0].nStatus){
			case 1:
				fnDrawRoll();
				// The roll ends once fnDrawRoll has shrunk wRoll to -1. A negative width fills
				// nothing, so the last frame draws no strips.
				if(wRoll<0)sObject[0].nStatus=4;
				break;
		}
	}

	private void fnDrawMiniZebra() {
		
	}
	
	private void fnDrawMiniOstrich() {
		
		fnDrawMiniOstrich0();	
		fnDrawMiniOstrich1();
		// The edge fills come after the floor tiles so they cover the tile edges.
		if(nMiniSubState==7 || nMiniSubState==8){
			fnFlushScreen(0,yFloorOstrich,6,32);
			fnFlushScreen(170,yFloorOstrich,6,32);
			fnFlushScreen(0,LCD_HEIGHT-34,LCD_WIDTH,6);
		}
	}
	
	private void fnDrawMiniOstrich0() {
		
		// 11×3 tiles of 16 pixels make a 176×48 block at each xFloorOstrich position.
		for(int row=0; row<3; row++){
			for(int col=0; col<11; col++){	
				IJI_Draw(sImg.pFloorOstrich, xFloorOstrich[0]+col*16, yFloorOstrich+row*16);
			}
		}
	}
	
	private void fnDrawMiniOstrich1() {
		
		for(i=0; i<3; i++){
			for(j=0; j<11; j++){	
				IJI_Draw(sImg.pFloorOstrich, xFloorOstrich[1]+j*16, yFloorOstrich+i*16);
			}
		}
	}

	private void fnDrawMiniShrewmouse() {
		if(nMiniSubState==7 || nMiniSubState==8){
			g.setColor(0x000000);
			g.fillRect(0, 12, LCD_WIDTH, 3);
			g.fillRect(172, 12, 4, LCD_HEIGHT);
		}
	}
	
	private void fnDrawMiniJavelin() {
		if(nMiniSubState==7 || nMiniSubState==8){
			fnFlushScreen(0, LCD_HEIGHT-36, LCD_WIDTH, 16);
		}
	}
	
	private void fnDrawMiniLionHowl() {
		if(nMiniSubState==7 || nMiniSubState==8){
			g.setColor(0x000000);
			g.fillRect(172, 12, 4, LCD_HEIGHT);
		}
	}

	private void fnDrawMiniPelota() {
		
	}
	
	private void fnDrawMiniGiraffe() {
		if(nMiniSubState==7 || nMiniSubState==8){
			fnFlushScreen(0, LCD_HEIGHT-36,LCD_WIDTH,16);
		}
	}
	
	private void fnDrawMiniTraffic() {
		fnDrawMiniTraffic0();
		fnDrawMiniTraffic1();
	}
	private void fnDrawMiniTraffic0() {
		// Each block is 11×10 tiles of 16 pixels, 176×160, at its own nFloorYTraffic offset.
		for(i=0; i<10; i++)
			for(j=0; j<11; j++)
				IJI_Draw(sImg.pFloorTraffic, nFloorXTraffic+j*16, nFloorYTraffic[0]+i*16);
	}
	private void fnDrawMiniTraffic1() {
		for(i=0; i<10; i++)
			for(j=0; j<11; j++)
				IJI_Draw(sImg.pFloorTraffic, nFloorXTraffic+j*16, nFloorYTraffic[1]+i*16);
	}
	private void fnDrawMiniTrafficAdd() {
		if(nMiniSubState==7 || nMiniSubState==8){
			g.setColor(0x000000);
			g.fillRect(0, 12, LCD_WIDTH, 3);
			g.fillRect(0, 12, 3, LCD_HEIGHT);
			g.fillRect(172, 12, 4,LCD_HEIGHT);
			fnFlushScreen(0,LCD_HEIGHT-36, LCD_WIDTH, 16);
		}
	}
	

	/**
	 * Widens every strip by one pixel per frame while its right edge stays put. After wRoll
	 * reaches 8, four more frames pass (peak width 11) before typeDance turns to 1 and the strips
	 * narrow. typeDance and delayRoll are static, so they keep these values between calls.
	 */
	private void fnDrawRoll() {
		g.setColor(0x000000);        
		if(wRoll>=8)
			if(++delayRoll>3)typeDance=1;
		switch(typeDance){
			case 0:	
				xRoll--;
				wRoll++;
				break;
			case 1:
				xRoll++;
				wRoll--;
				break;	  		
		}
		
		// Twenty strips 8 pixels apart. From xRoll=17, after eight frames xRoll=9 and wRoll=8, so
		// they join into one solid band from 9 to 169.
		for(i=0; i<20; i++){
			g.fillRect(xRoll+i*8, yRoll, wRoll, hRoll);
		}
	}
	
	
	//---------------------------------------------------------------
	//功能：初始化通用数据
	//参数：无
	//返回：无
	//---------------------------------------------------------------
	private void fnInitCommonData(){				    
		//获取字体的大小值
		// The width of one CJK glyph serves as the per-character width. font must be set before
		// this runs.
		FONT_WIDTH = font.stringWidth("嗯");
	    FONT_HEIGHT = font.getHeight();
	    
	    //获取屏幕大小值
	    LCD_WIDTH = this.getWidth();
	    LCD_HEIGHT = this.getHeight();
	    LCD_CX = LCD_WIDTH/2;
	    LCD_CY = LCD_HEIGHT/2;

	    nTextDrawSize = LCD_WIDTH-10;
	    
	}
	


	/*************************************************/
	//功能：读图片
	//参数：sBaseName : 文件名
	//返回值：读取的图片
	//*************************************************/
	private Image fnLoadResImgPu(String sBaseName){
		return LoadResImageEx(sBaseName);
	}


	/*************************************************/
	//	功能：读图片
	//	参数：sBaseName : 文件名
	//	返回值：读取的图片
	/*************************************************/
	private Image fnLoadResImg(String sBaseName){
		return LoadResImageEx(sBaseName);
	}

	/*************************************************/
	//	功能：从资源包读图片
	//	参数：nResId : 资源编号
	//************************************************/
	private Image fnLoadResImg(int nResId){
		return LoadResImageEx(nResId);
	}
    /*************************************************/
    // 功  能：加载一张资源图片（从资源中读取）
    // 参  数：String filename - 图片文件名(不含扩展名)
    // 返回值：读取失败时返回上次读取的图片
     /*************************************************/
    //加载资源图片的扩展函数
	private Image LoadResImageEx(String FileName){
		// A failed load leaves the shared resImg untouched, so the caller gets the last image
		// loaded by either overload, or null if none loaded yet.
		try
		{
	    	//根据资源文件名创建图像
	    	resImg=Image.createImage("/"+FileName+".png");	         
	
		}catch(Exception e){
			e.printStackTrace();
		}
		
		//返回读取的图片
		return resImg;
	}
	
	private Image LoadResImageEx(int nResId){
		try
		{
			// Same rule as the file loader: on failure the previous resImg is returned.
			resImg=pr.createImage(nResId);	         
	
		}catch(Exception e){
			e.printStackTrace();
		}	
		return resImg;
	}

	//---------------------------------------------------------------
	//功能：获取文字所占用的宽度
	//参数：dText-文本字符串，dFont-文字字体
	//返回：文字宽度
	//---------------------------------------------------------------
	private int fnGetFontWidth(String dText, Font dFont){
		return dFont.stringWidth(dText);
	}
	
	//---------------------------------------------------------------
	//功能：初始种子
	//参数：无
	//返回：无
	//---------------------------------------------------------------
	private void fnInitRand(){
		random.setSeed(System.currentTimeMillis());
	}
	
	/***************************************************/
	//	函数名：	IJI_DrawBitBlt()
	//	说  明：	屏幕绘图（绘制图片的一部分）
	/***************************************************/
	private void IJI_DrawBitBlt(Image src, int sx, int sy,
															int w,   int h,
															int dx,  int dy)
	{
		//-------------------------------------------
		//	设置显示区域
		//-------------------------------------------
		g.setClip(dx, dy, w, h);
		//绘制
		g.drawImage(src,dx-sx, dy-sy, Graphics.TOP | Graphics.LEFT);
		//-------------------------------------------
		//	复位显示区域
		//-------------------------------------------
		g.setClip(0,0, LCD_WIDTH, LCD_HEIGHT);

	}/* END OF IJI_DrawBitBlt() */

	/***************************************************/
	//	函数名：	IJI_Draw()
	//	说  明：	屏幕绘图
	/***************************************************/
	private void IJI_Draw(Image dImg, int dx, int dy)
	{
		
			// Nothing is drawn until g has been assigned, and a missing image is silently skipped.
			if ((dImg==null)||(g==null)){return;} 
		
			// (dx, dy) is the image's top-left corner.
			g.drawImage(dImg, dx, dy, Graphics.TOP | Graphics.LEFT);

	}/* END OF IJI_Draw() */


	//-----------------------------音乐播放开始-----------------------//
	private void SOUND_Init() {
		try {
			// soundplayer must already exist. Any failure here is only printed, and slot 0 keeps
			// no data.
			bufSound = pr.readFile(MMF_S26);
			soundplayer.setSoundData(0, bufSound, 0, bufSound.length);
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private void SOUND_SetOnOff() {
		try {
			if(soundplayer.isSoundOn()) {
				soundplayer.setSoundOn(false);
			} else {
				soundplayer.setSoundOn(true);
			}
			
		} catch (Exception e) {
				e.printStackTrace();
		}
	}

    //停止声音
    private void SOUND_Stop(){
        try{
        	soundplayer.stopSound();
        }catch (Exception e){
        	e.printStackTrace();
        }
    }
    
	//播放指定编号的声音
	private void SOUND_Play4Res(int nNo, int nPlayNum/*空闲参数*/, int nPlayLoop){
		try{
			// The volume is reset to 90 on every play.
			soundplayer.setVolume(90);
			soundplayer.playSound(nNo, nPlayLoop);
			
			// These are recorded only if playSound returned normally. nPlayNum is stored but not
			// passed to the player.
			nSoundIndex = nNo;
			nSoundNum = nPlayNum;
			nSoundRepeat = nPlayLoop;
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
	
	//--------------------------- 音乐播放结束 -----------------------//
	
	public void hideNotify(){
		
	}
	public void showNotify(){
	}
}
