package mini2005N6020;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable {
	private static Graphics g;
	private static Font font;
	private static int i;
	private static int LCD_WIDTH;
	private static int LCD_HEIGHT;
	private static int FONT_HEIGHT;
	private static IMAGE sImg;
	OBJECT[] sObject = new OBJECT[50];
	private static int sGameState;
	private static int sBeforeState;
	private static int nStatusCnt;
	private static int nLoadingFlag;
	private static int nMenuNowCursor;
	private static int nMenuSubNowCursor;
	private int[] nMiniOpen = new int[50];
	private static int nLifeCnt;
	private static int nMiniPart;
	private static int nMiniLevel;
	private static int nStageLtd;
	private static int nBossStage;
	private static boolean b2TimesFlag;
	private static int nStageSucessful;
	private static int nStageSucLtd;
	private int[] nMiniPartLevel = new int[50];
	private static boolean bMiniBoss;
	private static boolean bGameBox;
	private int[] nMiniBoxNum = new int[50];
	private static int nBoxRectIndex;
	private int[] nMiniSortNum = new int[50];
	private static int nMiniSortCnt;
	private static int nLeftTime;
	private static int nClipTime;
	private static int nMiniSubState;

	private static Image imgIntro = null;
	private static int nOptionCorsur;
	private static boolean bClipRect;
	static int level;

	private static boolean showBgFlag;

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
						sGameState = 400;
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
						fnSetGameState(12);
					}
				}
				else{
					// A round started from the game box returns to the stage screen (12) and
					// raises the current game's level, which is found from sGameState.
					nMiniSubState = 0;
					nMiniPartLevel[(sGameState-1000)/100]++;
					nMiniLevel++;
					fnSetGameState(12);
					return;
				}
			}
		}
	}

	// 绘制
	private void fnRepaint(){	
		fnDrawMain(sGameState);		
		if (sGameState != 100 && nMiniSubState != 0) {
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
								fnSetGameState(14);
							} else {
								fnSetGameState(8000);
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
									sGameState = 400;
									fnFreeGameImg(sBeforeState);
									fnLoadGameImg(sGameState);
									return;
								} else {
									fnSetGameState(14);
								}
							} else {
								if (nLifeCnt == 0) {
									sBeforeState = sGameState;
									nMiniSubState = 0;
									sGameState = 400;
									fnFreeGameImg(sBeforeState);
									fnLoadGameImg(sGameState);
									return;
								}

								fnSetGameState(8000);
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
		for( int i = 0; i < 50; i++ ){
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
		if( sGameState != 100 ){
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
		for( int i = 0; i < 50; i++ ){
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
					case( 2400 ):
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
		case( 0 ):
		case( 1 ):
		case( 6 ):
			fnDrawMenuMain_Subs();
			fnDrawObject();
			break;
		case( 2 ):				// 选项
			fnDrawMenuMain_SubsBg();
			fnDrawOption();
			break;
		case( 3 ):				// 帮助
			fnDrawMenuMain_SubsBg();
			fnDrawManual();
			break;
		case( 4 ):				// 关于
			fnDrawAbout();
			break;
		case( 8 ):
			fnDrawBg();
			fnDrawGameBox();
			fnDrawBoldText( "返回", LCD_WIDTH-40, LCD_HEIGHT-20, 0,0xffffffff );
			break;
		case( 10 ):				// 动画
			fnDrawAnim();
			break;
		case( 11 ):				// 游戏的剧情
			fnDrawStory();
			break;
		case( 14 ):				// 游戏结局
			fnDrawEnd();
			break;
		case( 10000 ):			// 片头
			fnDrawIntro();
			break;
		case( 20000 ):			// 品牌
			fnDrawListen2();
			break;
		case( 40000 ):			// 主菜单
			fnDrawMenuMain();
			break;
		case( 50000 ):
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
		case( 12 ):				// 游戏的挑战详情
			fnDrawStage();
			break;
		case( 400 ):			// 游戏结束
			fnDrawGameOver();
			break;
		case( 8000 ):			// 恭喜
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
		case( 100 ):			// 弹出Popup
			fnDrawPopup();
			break;
		case( 103 ):			// 暂停
			fnDrawPause();
			break;
		case( 1000 ):				// MINI: Swing
			fnDrawMiniSwing();
			fnDrawObject();
			break;
		case( 1100 ):				// MINI: Trap
			fnDrawMiniTrap();
			fnDrawObject();
			break;
		case( 1200 ):				// MINI: Parrot
			// Some games draw their objects before the scene and some after, which decides whether
			// the objects appear under or over the game's own drawing.
			fnDrawObject();
			fnDrawMiniParrot();
			break;
		case( 1300 ):				// MINI: Blowgun
			fnDrawMiniBlowgun();
			fnDrawObject();
			fnDrawFlash();
			break;
		case( 1400 ):				// MINI: Anole
			fnDrawMiniAnole();
			fnDrawObject();
			break;
		case( 1500 ):				// MINI: Dance
			fnDrawObject();
			fnDrawMiniDance();
			break;
		case( 1600 ):
			fnDrawObject();
			break;
		case( 1700 ):				// MINI: Snake
			fnDrawMiniSnake();
			fnDrawObject();
			break;
		case( 1800 ):				// MINI: Moon
			fnDrawMiniMoon();
			fnDrawObject();
			break;
		case( 1900 ):				// MINI: Swamp
			fnDrawMiniSwampPatternUp();
			fnDrawMiniSwampBankUp();
			fnDrawObject();
			fnDrawMiniSwampPatternDown();
			fnDrawMiniSwampBankDown();
			break;
		case( 2000 ):				// MINI: Steam
			fnDrawMiniSteam();
			fnDrawObject();
			break;
		case( 2100 ):				// MINI: Zebra
			fnDrawMiniZebra();
			fnDrawObject();
			break;
		case( 2200 ):				// MINI: Ostrich
			fnDrawMiniOstrich();
			fnDrawObject();
			break;
		case( 2300 ):				// MINI: Shrewmouse 
			fnDrawObject();
			fnDrawMiniShrewmouse();
			break;
		case( 2400 ):				// MINI: Javelin
			fnDrawObject();
			fnDrawMiniJavelin();
			break;
		case( 2500 ):				// MINI: Lionhowl
			fnDrawObject();
			fnDrawMiniLionHowl();
			break;
		case( 2600 ):				// MINI: Pelota
			fnDrawMiniPelota();
			fnDrawObject();
			break;
		case( 2700 ):				// MINI: Giraffe
			fnDrawObject();
			fnDrawMiniGiraffe();
			break;
		case( 2800 ):
			fnDrawObject();
			break;
		case( 2900 ):				// MINI: Traffic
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
		case( 0 ):
		case( 1 ):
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
		int offsetX = 30;
		g.setColor( 0x00ffffff );
		g.setFont( font );
		// offsetX is used as the y position. The eight lines are drawn 20px apart, starting at 30.
		for( int i = 0; i < 8; i++ ){
			g.drawString( manual[i], 17, offsetX, Graphics.TOP | Graphics.LEFT );
			offsetX += 20;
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
		int offsetX = 35;
		g.setColor( 0x00ffffff );
		g.setFont( font );
		for( int i = 0; i < 9; i++ ){
			// Lines are centred horizontally and anchored on their baseline, 20px apart, starting
			// at 35.
			g.drawString( about[i], LCD_WIDTH>>1, offsetX, Graphics.HCENTER | Graphics.BASELINE );
			offsetX += 20;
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
		int offsetX = 18;
		g.setColor( 0x9b443b );
		g.setFont( font );
		for( int i = 0; i < 8; i++ ){
			g.drawString( manual[i], 16, offsetX, Graphics.TOP | Graphics.LEFT );
			offsetX += 20;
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

}
