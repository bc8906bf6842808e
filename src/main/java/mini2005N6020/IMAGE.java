/*
 * Holds the game's lcdui Image references as package-private fields with no methods. Menu,
 * background, scenery, trap, life-bar, face and result-scroll graphics are each single fields, and
 * multi-frame graphics are fixed-size arrays whose slots stay null until assigned.
 */
package mini2005N6020;

import javax.microedition.lcdui.Image;

public class IMAGE {
	Image logo_60;
	Image gold;
	/**
	 * This array has 31 slots, each null until an image is stored in it.
	 */
	Image[] pImgs = new Image[31];

	Image MenuBackground;
	Image MenuTextBg;
	Image MenuSound;
	Image MenuSoundOn;
	Image MenuSoundOff;
	
	Image pTile;//整个游戏一体的背景
	
	Image pConText;//机关介绍的字
	Image[] pConStar = new Image[2];//大星星
	
	//沼泽地图片块
	Image pFloorTraffic;
	Image pFloorOstrich;
	Image pSwampPattern;		//沼泽地纹理
	Image[] pSwampBank = new Image[2];
	
	Image[] pBulb = new Image[2];//灯泡
	Image pCyclone;
	Image pTreeBg;
	Image[] pFlash = new Image[3];	
	Image pSwingBud;
	Image[] pLineTrap = new Image[2];
	Image[] pTrap = new Image[4];
	Image pGrass;
	Image pFloorTrap;
	Image[] pJiliguluTrap = new Image[2];
	Image pBranch;

	Image MenuArrowL;//菜单左右箭头
	Image MenuArrowR;	
	Image ArrowL;
	Image ArrowR;
	Image ArrowU;
	Image ArrowD;
	Image SubMenu;
	Image Difficulty;
	Image MenuList;		//关卡选择界面
	
	Image pCornerW;	//四个边角的蔓藤边
	Image pCornerE;
	Image pCornerHV;
	Image pWennie;
	Image pPolly;
	Image pJiligulu;
	Image pMap;
	Image[] pMapPoint = new Image[2];
	Image pDeck;
	
	Image pTopRect;
	Image pTreeS;
	Image pTreeB;
	
	Image pFloor;

	Image pSun;		//太阳
	Image pCloudS;		//大小云彩
	Image pCloudB;

	//一些装饰雕花
	Image pPattern;
	Image pBoneH;
	Image pBoneV;
	Image pPaleL;
	Image pPaleR;
	
	Image pTime;	//拉环下的时钟图片
	/**
	 * The pLife array has four slots, and it sits alongside the separate fields pLife1 to pLife3
	 * and pLifeBar.
	 */
	Image[] pLife = new Image[4];//生命中的五角上的数字
	Image pLife1;
	Image pLife2;
	Image pLife3;
	Image pLifeBar;//生命

	Image pFace_Normal;//红色框头像
	Image pFace_Fail;
	Image pFace_Over;
	Image[] pFace_Success = new Image[2];

	Image pStageNum; 	//卷轴里边的关卡数
	Image pStageText; //关卡卷轴
	Image pGameOver;  //胜利失败卷轴
	Image pZhalan;	  //卷轴突起封口部分

	Image pSucText;	//胜利失败卷轴的文字
	Image[]	pSuc = new Image[3];	//通关一二三星
	Image pFailText;
	Image[]	pFail = new Image[2];

	Image Pause;
}
