package mini2005N6020;
import javax.microedition.lcdui.game.GameCanvas;

//------------------------------------------------------
public class WennieCanvas extends GameCanvas
								   implements Runnable {
//------------------------------------------------------
 /**
 * 共用迴圈變數
 */
 private static int i=0;
//--------------------------------------------------------------------------------	
 //////////// LCD 長寬 ////////////
 private static int LCD_WIDTH=0;
 private static int LCD_HEIGHT=0;
//--------------------------------------------------------------------------------	
 ///////////////// 物件 /////////////////
 OBJECT[] sObject=new OBJECT[50];
//--------------------------------------------------------------------------------	
 //////////// 狀態計數器 ////////////
 private static int nStatusCnt;
 //////////// 開啟遊戲 要素 ////////////
 private int[] nMiniOpen=new int[50];
 //////////// 生命值 ////////////
 private static int nLifeCnt;
 /*******************************************************************/
 //?? 判斷目前在哪一個小遊戲
 private static int nMiniPart=0;
 //?? 判斷目前在哪一個難度
 private static int nMiniLevel=0;
 //?? 已進行小遊戲次數
 private static int nMiniCount=0; 
 //?? 判斷跑完 BOSS 關幾
 private static int nBossStage=0; 
 //?? 這一關一共有幾題 
 private static int nStageLtd=0;
  //?? 這一關要通過幾題 
 private static int nStageSucessful=0; 
  //?? 這一關最低要通過幾題 
 private static int nStageSucLtd=0;
 //?? 各類小遊戲進入次數
 private int[] nMiniPartLevel=new int[50];
 //?? 已選過的題目標記
 private int[] nMiniSortLevel=new int[50];
 //??判斷是BOSS戰插翅膀方塊還是找遠方方塊
 private static boolean bMiniBoss=false; 
 //??判斷是打開箱子還是選地圖
 private static boolean bGameBox=false; 
 //??箱子區開出那幾題小遊戲
 private int[] nMiniBoxNum=new int[50]; 
 //??目前箱子的索引
 private static int nBoxRectIndex=0;
//?? 遠方小遊戲選項
 private int[] nMiniSortNum=new int[50];
 
 /*********************************************************************************/	
 
 //////////// 遊戲時間 ////////////	
 private static int nLeftTime=0;
 
 //////////// 切切樂 時間位移值 ////////////
 private static int nClipTime;
 //////////// 切切樂 狀態 ////////////
 private static int nMiniSubState;
 //////////// 切切樂 裁撕效果 ////////////
 private static boolean bClipRect=false;
 /**
 * 關卡難度
 */
 static int level;
 //////////// 物件索引
 private static int nIndex = 0;
//--------------------------------------------------------------------------------	
 
 //?? 切切樂 地圖點閃爍開關
 private static boolean[] bMapPoint = new boolean[5];
//---------------------------  切切樂 開始動作  ----------------------------------
 //?? 左搖 觸發
 private static boolean moveSwingFL = false;
 private static boolean moveSwingBL = false;
 //?? 右搖 觸發
 private static boolean moveSwingFR = false;
 private static boolean moveSwingBR = false;
 //?? 左繩駐點 x,y 累加起點
 private static int xStartL = 0;
 private static int xEndL   = 0;
 private static int yEndL   = 0;
 //?? 右繩駐點 x,y 累加起點
 private static int xStartR = 0;
 private static int xEndR   = 0;
 private static int yEndR   = 0;
 //?? 左右繩駐點終點值
 private static int xFinalL = 0;
 private static int xFinalR = 0;
 //?? 切切樂 開始搖動
 private static boolean bSwing = false;
//---------------------------  切切樂 結束動作  ----------------------------------
//---------------------------  連連樂 開始動作  ----------------------------------
 //?? 切切樂 小雞判斷
 private static boolean trapSucFlag = false;
 //?? 切切樂 小雞x軸駐點
 private static int xJi = 0;
 //?? 切切樂 小雞y軸駐點
 private static int yJi = 0;
 //?? 切切樂 小雞影格
 private static int curFrameJi = 0;
 //?? 捕雞網 y 軸駐點
 private static int yTrap = 0;
 //?? 捕雞網
 private static int curFrameTrap = 0;
 //?? 繩子 y軸駐點
 private static int yLineTrap = 0;
 //?? 繩子 條件
 private static boolean showLineFlag = false;
//---------------------------  連連樂 結束動作  ----------------------------------
//---------------------------  蒸蒸樂 開始動作  ----------------------------------
 //?? 鍋蓋
 private static int nStepSteam = 0;
 //?? 煙霧實際步驟
 private static int nEffectStepSteam = 0;
 //?? 按鍵次數
 private static int nKeyPNumSteam = 0;
 //?? 動畫刷新時間
 private static int curFrameB = 0;
 //?? 延遲
 private static int delay = 0;
//---------------------------  蒸蒸樂 結束動作  ----------------------------------
//---------------------------  閃閃樂 開始動作  ----------------------------------
 //?? 車子 x 軸駐點 
 private static int nFloorXTraffic = 0;
 //?? 號誌燈 y 軸駐點 
 private static int[] nFloorYTraffic;
 //?? 車子出現累計器
 private static int nBlockCnt = 0;
 //?? 車子出現最大數值
 private static int nBlockMax = 0;
 //?? 號誌累計器
 private static int nFAndSCnt = 0;
 //?? 號誌最大數值
 private static int nFAndSMax = 0;
 //?? 爆炸image 堆疊第一值存放點
 private static int nExplodeInd = 0;
//---------------------------  閃閃樂 結束動作  ----------------------------------
 /**********************************************************************************/
 
 //?? 劇情動畫對話內容
 String[][] strAnimText = {{"\u8fd9\u662f\u54ea\u91cc......"},
         {"\u5947\u602a\u7684\u611f\u89c9\uff0c\u662f\u68a6\u5417......"}};
 //?? 結尾文字位置
 int nEndTextX;
 int nEndTextY;
 //?? 對話列數上限
 int nDialogRowLtd;
 //?? 目前對話列與欄
 int nDialogRow;
 int nDialogColumn;
 //?? 是否顯示對話
 boolean bShowDialog;
 //?? 重繪背景
 private static boolean showBgFlag;
 //?? 閃爍特效影格
 int curFrameFlash;
 boolean showFlashFlag;
 int showFlashDir;
 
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
    	 fnSetGameState(11);
    	else
    	 fnSetGameState(40000);
    	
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
   	 fnSetGameState(11);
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
   	 fnSetGameState(40000);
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
	     fnSetGameState(12);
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
	
	int nTemp2 = 0;
	int nTemp3 = 0;
	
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

};
