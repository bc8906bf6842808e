package mini2005N6020;

import com.privabex.utils.j2me.PackageReader;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

	public class WennieCanvas extends GameCanvas implements Runnable 
	{
		private static PackageReader pr;
		private static Graphics g;
		private static Font font;
		private static Font fontBOLD;

		private static IMAGE sImg;
		private static int sGameState=0;
		private static int sGameNextState=0;
		private static int nLoadingFlag=0;
		private static int nPopupSubState=0;
		private static int nPopupIndex=0;
		
		private int[] nMiniOpen = new int[50];
		private static int nBossStage=0;
		private int[] nMiniBoxNum = new int[50];
		private static int nBoxRectIndex;
		private static int nImgCnt=0;

		private static int LCD_WIDTH;
		private static int LCD_HEIGHT;

		private static int[] nMapPointX = new int[5];
		private static int[] nMapPointY = new int[5];
		// shared loop counter of the drawing helpers
		private static int i;
		private static boolean[] bMapPoint = new boolean[5];

		private static int xStartL;
		private static int yStartL;
		private static int xEndL;
		private static int yEndL;
		private static int xStartR;
		private static int yStartR;
		private static int xEndR;
		private static int yEndR;
		
		private static int delay;

		int nEndTextX;
		int nEndTextY;
		int nDialogNum=0;
		int nDialogRow=0;
		int nDialogColumn=0;
		int yDialog;
		boolean bShowDialog=false;
		int xWennie;
		int yWennie;
		int xEtc;
		int yEtc;
		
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
			case 40000:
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
			case 0:
			case 1:
				sImg.Difficulty = fnLoadResImg(18);
				break;
			case 2:
				sImg.MenuSoundOn = fnLoadResImg(265);
				sImg.MenuSoundOff = fnLoadResImg(264);
				break;
			}
		}
		
		private void fnFreeImgMenuSub()
		{
			// State 3 frees nothing. State 1 falls to the default branch, which clears the sound
			// images but not Difficulty.
			switch(sGameState)
			{
			case 0:
				fnFreeImgMenu();
				sImg.Difficulty = null;
				break;
			case 2:
				fnFreeImgMenu();
				sImg.MenuSoundOn = null;
				sImg.MenuSoundOff = null;
				break;
			case 3:
				break;
			default:
				fnFreeImgMenu();
				sImg.MenuSoundOn = null;
				sImg.MenuSoundOff = null;
				break;
			}
		}	
		
		String[][] strAnimText = {
				{"\u8fd9\u662f\u54ea\u91cc......"},
				{"\u5947\u602a\u7684\u611f\u89c9\uff0c\u662f\u68a6\u5417......"},
		};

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
			int idx = 0;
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
		
		int nArrowL_Y=90;
		int nArrowR_Y=90;
		String[] gameName = new String[50];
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

			case 1000:
				sImg.pSwingBud = null;
				sImg.pTreeBg = null;
				break;		
				
			case 1100:
				for(int idx=0;idx<sImg.pLineTrap.length;idx++) sImg.pLineTrap[idx] = null;	
				for(int idx=0;idx<sImg.pJiliguluTrap.length;idx++) sImg.pJiliguluTrap[idx] = null;	
				for(int idx=0;idx<sImg.pTrap.length;idx++) sImg.pTrap[idx] = null;	
				sImg.pGrass = null;
				sImg.pFloorTrap = null;
				sImg.pTreeBg = null;
				break;		
				
			case 1200:
				for(int idx=0;idx<sImg.pBulb.length;idx++) sImg.pBulb[idx] = null;	
				sImg.pCyclone = null;
				break;				
				
			case 1300:
				sImg.pTreeBg = null;
				sImg.pBranch = null;
				for(int idx=0;idx<sImg.pFlash.length;idx++) sImg.pFlash[idx] = null;	
				break;	
				
			case 1900:
				sImg.pSwampPattern = null;
				for(int idx=0;idx<sImg.pSwampBank.length;idx++) sImg.pSwampBank[idx] = null;	
				break;	
				
			case 2900:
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
		private static int xTree;
		private static int yTree;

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

}
