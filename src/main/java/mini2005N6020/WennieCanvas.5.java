package mini2005N6020;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable{
	private static int i;						/// for 回数ループ使用
	private static int LCD_WIDTH;
	private static int LCD_HEIGHT;
	OBJECT[] sObject = new OBJECT[50];
	private static int sGameState;					/// 現在ステータス
	private static int sBeforeState;				/// 前ステータス
	private static int uPressedKeyCode;				/// 最後の押したボタン
	private static int nMenuNowCursor;				/// メインメニューのカーソル			　0:Game Start Game 1:Game Box
	private static int nMenuSubNowCursor;			/// サブメニューのカーソル  0:1周  1:2周
	private int[] nMiniOpen =  new int[50];	// ミニゲーム是否开启  0:未开启  1:已开启
	private static int nLifeCnt;					/// 残機数
	private static int nMiniPart;					/// ミニゲーム
	private static int nMiniLevel;					/// 難易度
	private static boolean b2TimesFlag;				/// 2周ルートフラグ	false:1周  true:2周
	private int[] nMiniPartLevel = new int[50];
	private static boolean bGameBox;				/// Game Boxの時
	private int[] nMiniBoxNum = new int[50];		/// BOXのミニゲーム番号
	private static int nBoxRectIndex;				/// 選択されたリスト
	private static int nMiniSubState;				/// ゲームの進み具合
	Snake[] snake=new Snake[2];						/// 蛇
	private static int nOptionCorsur;				/// Optionのカーソル
	private static boolean bClipRect;				/// true:有Clip		false:無Clip
	static int level;								/// 難易度  1:easy  2:hard
	boolean bFirstRun=true;
	private static int nIndex;						/// 操作します対象を選別
	private static boolean moveSwingFR;				/// ブランコが揺れるフラグ
	private static int xEndL;						/// ブランコの左の終点を格納
	private static int xStartR;						/// ブランコの右の始点を格納
	private static int xEndR;						/// ブランコの右の終点を格納
	private static int levelSwing;					/// ブランコの難易度
	private static boolean trapSucFlag;				/// トラップの成功フラグ
	private static int xTrap;						/// トラップの位置
	private static int nKeyPNumSteam;				/// スチームエンジンキーを押した回数
	private static int dirShe;						///　アリクイの最後の鼻の縮み
	private int xInit;
	private int[] xPosArray;
	private static boolean chkSucParrotFlag;		/// オウムゲームの成功・失敗の判定
	private static boolean bAddSpeed;				/// 沼のページで加速フラグ
	private static int nDanceLtd;					/// アップール ダンス ゲーム 押すキー数制限
	private static boolean bDance;					/// ゴクラクチョウがだんすすフラグ
	private static int nCorKeyCnt;					/// ゼブラゲーム正しくを押すボタン数
	private static int nLastKey;					/// ゼブラゲーム最後を押すキー
	private static int nBrerStep;					/// 位置決め
	private static int nChange;						/// 选择出类型的成员
	int nKeyCnt;									/// ユーザーがダンスの時にポタンを押す時
	int nDialogNum;									/// 台詞の行の偶奇
	int nDialogRow;									/// 台詞の行数
	int nDialogColumn;								/// 台詞の列数
	boolean bShowDialog;							/// 台詞行う時  true:台詞を表示中	false:いない
	int nArrowL_Y = 90;
	int nArrowR_Y = 90;
	private static boolean showBgFlag;
	boolean showFlashFlag;
	private static int nSoundIndex;
	private static int nSoundNum;
	private static int nSoundRepeat;

	private void fnKeyProcessStory(int keyCode){
		/** ストーリー */
		switch (keyCode){
		case -6:
		case -5:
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
		case -5:
		case -6:
			/** ▼のゲームBox */
			bGameBox = true;
			nBoxRectIndex = 0;
			fnResetMiniData();
			fnInitPlayData();
			// The previous state's images are freed before switching to state 8.
			fnFreeGameImg(sBeforeState);
			fnSetGameState(8);
			break;
		case -3:
			/** ▲の最初の状態まで */
			nMenuSubNowCursor = 0;
			level = 1;
			break;
		case -4:
			/** ▲の第二周 */
			if(b2TimesFlag){
				nMenuSubNowCursor = 1;
				level = 2;
			}
			break;
		case -7:
			/** メニューまで戻る */
			fnSetGameState(40000);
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
			case -5:
			case -6:
				/** ゲームをスタート */
				if(nMiniOpen[(nMiniBoxNum[nBoxRectIndex] - 1000) / 100] == 1){
					bClipRect = true;
					showBgFlag = true;
					fnSetGameCfg(true);
					fnFreeGameImg(8);
					nMiniPart = nMiniBoxNum[nBoxRectIndex];
					nMiniPartLevel[(nMiniBoxNum[nBoxRectIndex] - 1000) / 100] = 1;
					nMiniLevel = 0;
					nLifeCnt = 3;
					// The earlier state is put back directly before switching to the mini game.
					sGameState = sBeforeState;
					fnSetGameState(nMiniPart);
				}
				break;
			case -4:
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
			case -3:
				/** minigameリスト上に */
				nBoxRectIndex--;
				nArrowL_Y++;
				if(nBoxRectIndex < 0){
					nBoxRectIndex = 0;
				}
			    break;
			case -7:
				/** ミニゲームBoxから戻る */
				bGameBox = false;
				fnSetGameState(1);
				break;
			default:
				break;
			}
		}
	}

	private void fnKeyProcessManual(int keyCode){
		/** 操作説明 */
		switch (keyCode){
		case -7:
			fnSetGameState(40000);
		    break;
		default:
			break;
		}
	}

	private void fnKeyProcessOption(int keyCode){
		/** オプション */
		switch (keyCode){
		case -4:
			nOptionCorsur = 1;
			// Moving to entry 1 stops the sound. Moving back to entry 0 replays it with the stored
			// index, number and repeat values.
			SOUND_Stop();
			break;
		case -3:
			nOptionCorsur = 0;
			SOUND_Play4Res(nSoundIndex,nSoundNum,nSoundRepeat);
			break;
		case -7:
			fnSetGameCfg(false);
			fnSetGameState(40000);
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessGameStart(int keyCode){
		/** ゲームをスタート  メインメニューの最初*/
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case -5:
		case -6:
			// This is the only place shown that clears bFirstRun and so unlocks menu entry 1.
			bFirstRun = false;
			fnResetMiniData();
			fnSetGameState(10);
			break;
		case -3:
			/** ▲の最初の状態まで */
			nMenuSubNowCursor = 0;
			level = 1;
			break;
		case -4:
			/** ▲の第二周 */
			if(b2TimesFlag){
				nMenuSubNowCursor = 1;
				level = 2;
			}
			break;
		case -7:
			/** メニューまで戻る */
			fnSetGameState(40000);
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessAbout(int keyCode){
		/** 説明 */
		switch (keyCode){
		case Canvas.KEY_NUM5:
		case -5:
		case -6:
			break;
		case Canvas.KEY_STAR:
			break;
		case Canvas.KEY_POUND:
			break;
		case -7:
			fnSetGameState(40000);
			break;
		default:
			break;
		}
	}

	private void fnKeyProcessMenu(int keyCode){
		/** メインメニュー */
		switch (keyCode){
		case -4:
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
		case -3:
			nMenuNowCursor--;
			if(bFirstRun && (nMenuNowCursor == 1)){
				nMenuNowCursor = 0;
			}
			if(nMenuNowCursor < 0){
				nMenuNowCursor = 5;
			}
			break;
		case Canvas.KEY_NUM5:
		case -5:
		case -6:
			switch (nMenuNowCursor){
			case 0:
				fnSetGameState(0);
				break;
			case 1:
				fnSetGameState(1);
				break;
			case 2:
				fnSetGameState(2);
				break;
			case 3:
				fnSetGameState(3);
				break;
			case 4:
				fnSetGameState(4);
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
        case -5:
        case -6:
        	SOUND_Stop();
        	nMenuNowCursor = 0;
        	fnSetGameState(40000);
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
		case -5:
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
			case -5:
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
		case -5:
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
		case -5:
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
			case (-5):
				sObject[6].nStatus = 1;
				break;
			// The nose image and dirShe move together and are both kept within 0..2.
			case -2://鼻を伸ばす
				if(sObject[2].nImgIndex < 2){
					sObject[2].nImgIndex++;
				}
				if(dirShe < 2){
					dirShe++;
				}
				break;
			case -1://鼻を縮め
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
		case -5:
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
		case -5:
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
			case -4:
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
			case -3:
			case Canvas.KEY_NUM4:
				if(sObject[3].nDir != 6){
					for(i = 1; i < 4; i++){
						sObject[i].nDir = 4;
					}
					snake[0].breakInto(4);
					snake[1].breakInto1(4);
				}
				break;
			case -2:
			case Canvas.KEY_NUM8:
				if(sObject[3].nDir != 2){
					for(i = 1; i < 4; i++){
						sObject[i].nDir = 8;
					}
					snake[0].breakInto(3);
					snake[1].breakInto1(3);
				}
				break;
			case -1:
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
					case -4:			
						if(sObject[3].nLastDir == 8){
							snake[0].lastDir = 3;
						}
						break;
					case Canvas.KEY_NUM2:
					case -1:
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
						case -4:			
							if(sObject[3].nLastDir == 8){
								snake[1].lastDir1[3] = 3;
							}
							break;
						case Canvas.KEY_NUM2:
						case -1:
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
		case -5:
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

	private void fnKeyReleaseSwap(){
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
	    // never goes past nDanceLtd.
	    if(nKeyCnt < nDanceLtd){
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
	 * The parameter hides the static field of the same name. WennieCanvas.nLastKey is the previous
	 * key. A count is added only when the new key is on the opposite side from it, so 4,6,4 adds
	 * 2, while 4,5,6 adds nothing for the 6. The first press never counts.
	 */
	private void fnKeyProcessZebra(int nLastKey){
		/** 左右のキーを交互に押した回数を数える */
		if(nMiniSubState != 3){
			return ;
		}
		switch (nLastKey){
		case Canvas.KEY_NUM6:
		case -4:
			if(WennieCanvas.nLastKey == Canvas.KEY_NUM4 
					|| WennieCanvas.nLastKey == -3){
				nCorKeyCnt++;
			}
			break;
		case Canvas.KEY_NUM4:
		case -3:
			if(WennieCanvas.nLastKey == Canvas.KEY_NUM6  
					|| WennieCanvas.nLastKey == -4){
				nCorKeyCnt++;
			}
			break;
		default:
			break;
		}
		// Every key is stored, including ones that are not left or right, so any other key breaks
		// the alternation.
		WennieCanvas.nLastKey =  nLastKey;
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
		case -1:
			sObject[nIndex].nType = 1;
			break;
		case Canvas.KEY_NUM8:
		case -2:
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
		case -1:
			sObject[nIndex].nDir = 2;
			break;
		case Canvas.KEY_NUM8:
		case -2:
			sObject[nIndex].nDir = 8;
			break;
		case Canvas.KEY_NUM4:
		case -3:
			sObject[nIndex].nDir = 4;
			break;
		case Canvas.KEY_NUM6:
		case -4:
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
			case -5:
				// The throw starts only when no direction is held (nDir 0).
				if(sObject[nIndex].nDir == 0){
					sObject[nIndex].nStatus = 5;
				}
				break;
			case Canvas.KEY_NUM4:
			case -3:
				sObject[nIndex].nDir = 4;
				break;
			case Canvas.KEY_NUM6:
			case -4:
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
		case -5:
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
		case -5:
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
		case -4:
			sObject[1].nDir = 6;
			break;
		case Canvas.KEY_NUM4:
		case -3:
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
		case -5:
			for(i = 4; i <= 13; i++){
				sObject[i].nDir = 4;
			}
			break;
		case Canvas.KEY_NUM2:
		case -1:
            for(i = 4; i <= 13; i++){
				sObject[i].nDir = 2;
			}
			break;
		case Canvas.KEY_NUM8:
		case -2:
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
		case -3:
			for(i = 5;i <= 6;i++){
				sObject[i].nDir = 4;
			}
			break;
        case Canvas.KEY_NUM6:
        case -4:
			for(i = 5;i <= 6;i++){
				sObject[i].nDir = 6;
			}
        	break;
        case Canvas.KEY_NUM5:
        case -5:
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
		case -1:
			sObject[nIndex].nDir = 2;
			break;
		case Canvas.KEY_NUM8:
		case -2:
			sObject[nIndex].nDir = 8;
			break;
		case Canvas.KEY_NUM4:
		case -3:
			sObject[nIndex].nDir = 4;
			break;
		case Canvas.KEY_NUM6:
		case -4:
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
		case -1:
		case Canvas.KEY_NUM8:
		case -2:
            for(i = 4; i <= 13; i++){
				sObject[i].nDir = 0;
			}
			break;
		default:
			break;
		}
	}
}
