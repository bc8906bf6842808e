package mini2005N6020;

import com.privabex.utils.j2me.PackageReader;
import com.privabex.utils.j2me.moto.SoundPlayer;
import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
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
	
	private static PackageReader   pr;
	private static Random random = new Random();
	private static SoundPlayer soundplayer;
	private static Graphics g;
	private static Font 	font;
	private static Font 	fB;
	private static Font		fontBOLD;
	private static Image resImg;
	private static RecordStore pstore;
	
	/**
	 * These are static and shared by every method, so a loop that calls another method using i or
	 * j gets its counter overwritten.
	 */
	private static int i;
	private static int j;
	
	private static boolean popup;
	private static int nPauseCnt;

	
	private static int LCD_WIDTH;
	private static int LCD_HEIGHT;
	private static int LCD_CX;
	private static int LCD_CY;
	private static int FONT_WIDTH;
	private static int FONT_HEIGHT;
	private static int nTextDrawSize;
	
	/**
	 * Lies outside every key code above (-7 to 57), so it cannot be mistaken for a real key.
	 */
	private static final int AVK_UNDEFINED = -500;
	
	private static IMAGE sImg;							// IMAGE struct
	/**
	 * MAX_OBJECT is a compile-time constant, so the forward reference is legal here. Both arrays
	 * start filled with null, and unlike most state in this class they belong to the instance.
	 */
	OBJECT[] sObject = new OBJECT[MAX_OBJECT];
	OBJECT[] pObject = new OBJECT[MAX_OBJECT];
	
	private static int sGameState;
	private static int sGameNextState;
	private static int sNextState;
	private static int sBeforeState;
	
	private static boolean bKeyPressed;
	private static int uKeyCode;
	private static int uPressedKeyCode;
	
	/**
	 * Static, so once cleared it stays cleared for any later instance unless set back to true.
	 */
	private static boolean bAliveThread = true;
	
	
	private static int nStatusCnt;// 如某项高亮的计时
	private static int nObjectCnt;

	private static int nLoadingFlag;
	
	private static int nMenuNowCursor;// 在主菜单下定位该ObjectID需要遍历一次所有的Object
		
	// 当pFlex=6时，该值为选了哪个boss
	private static int nMenuSubNowCursor;

	private static int nPopupSubState;
	private static int nPopupIndex;
	
	/**
	 * Sized by a literal 50 rather than MINI_GAME_CNT or MINI_SORT_CNT. If either count changes,
	 * this array and the other int[50] arrays below have to change with it.
	 */
	private int[] nMiniOpen = new int[50];
	
	private static int nLifeCnt;
	private static int nLastLifeCnt;
	private static int nMiniPart;
	private static int nMiniLevel;
	private static int nMiniCount;
	private static int nStageLtd;
	private static int nBossStage;
	private static boolean b2TimesFlag;
	private static int nStageSucessful;
	private static int nStageSucLtd;
	private int[] nMiniPartLevel = new int[50];
	private int[] nMiniSortLevel = new int[50];
	private static boolean bMiniBoss;
	private static boolean bGameBox;
	private int[] nMiniBoxNum = new int[50];
	private static int nBoxRectIndex;
	private int[] nMiniSortNum = new int[50];
	private static int nMiniSortCnt;
	private static int nMessageNum;
	private static int nLeftTime;
	private static int nClipTime;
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
	
}
