package mini2005N6020;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

public class WennieCanvas extends GameCanvas implements Runnable
{

    private static Random random = new Random();
    private static RecordStore pstore;

    /**
     * Shared by the traffic loops. A callee that also loops on this field would change the
     * caller's loop, so callees use a local i.
     */
    private static int i;               //공용 루프 인덱스
    private static int LCD_WIDTH;
    private static int LCD_HEIGHT;
    private static IMAGE sImg;

    OBJECT sObject[] = new OBJECT[50];
    OBJECT pObject[] = new OBJECT[50];
  
    private static int sGameState;
    private static int sGameNextState;
    private static boolean bKeyPressed;

    private static int nStatusCnt;      //프레임이 생성된 시간: 시간 = 프레임 시간
    private static int nObjectCnt;      //오브젝트 생성 갯수
    private static int nLoadingFlag;    //로딩 상태
    
    //-----------미니 게임------------------------------------
    private int[] nMiniOpen = new int[50];
    private static int nLifeCnt;        //라이프 갯수관련
    private static int nLastLifeCnt;    //실패시 라이프 갯수가 감소되기 전의 갯수
    private static int nMiniPart;       //지난 파트의 수 (현재 해당 게임의 Level을 알기위해)
    private static int nMiniLevel;      //미션의 대한 자세한 구분 (Easy, Normal, Head)
    private int[] nMiniPartLevel = new int[50];     //각각의 게임에 대한 파트 레벨
    private int[] nMiniSortLevel = new int[50];
    
    private static boolean bMiniBoss; //보스 등장 여부
    private static boolean bGameBox;
    private int[] nMiniBoxNum = new int[50];
    
    private static int nLeftTime;   //제한 시간(Mission Time Limit)
    private static int nMiniSubState;   //미니 게임의 세부 상태
    private static int nLifeInd;        //Image상 라이프 갯수에 대한 Offset
    private static boolean bEtcActive = false;
    private static int nZhalanX = -74;
    private static int nZhalanY = 93;
    private static int nSucRenX = 176;
    private static int nSucRenY = 79;
    private static int nSucTextY = -24;
    private static int nFailTextY = -24;
    private static int nFailRenX = 176;
    private static int nFailRenY = 69;
    private static boolean bClipRect;   //클립영역 지정여부 설정

    //-----------미니 게임 공용-----------------------------------
    static int level;
    private static int nIndex;
    private static int delay;
    private static int[] nFloorYTraffic;
    
    //-----------고기 블록 관련------------------------------------
    private static int nBlockCnt;
    private static int nBlockMax;
    private static int nBlockInterval;
    
    //-----------프라이팬&수세미 관련------------------------------
    private static int nFAndSCnt;
    private static int nFAndSMax;
    private static int nFAndSInterval;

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
        int nTemp = 0;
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
        int nTemp = 0;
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

//------------------------------------Frame Move-------------------------------------------------//
    int nFrame, nKeyCnt;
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
        	  case 1500:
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
        for (int i = 0; i < 50; i++)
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
        }
    }

    /**
     * Both ends are inclusive. Example: fnRandRange(4, 11) takes fnRAND() % 8 + 4, giving 4 to 11.
     */
    private int fnRandRange(int min, int max) {    //min 이상 max 이하의 난수
        int nRange;

        nRange = ((int) (fnRAND() % (max - min + 1)) + min);
        return nRange;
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
        for (int i = 0; i < 50; i++)  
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
        for (int i = 0; i < 50; i++) {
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
        for (int i = 0; i < 50; i++) {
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
            case 0:
            case 2:
            case 3:
                fnLoadImgMenuSub();
                break;
            case 100:
            	fnLoadImgPopup();
            	break;
            case 400:
            	fnLoadImgGameOver();
            	break;
            case 1000:
	            fnLoadImgMiniSwing();
	        break;
            case 40000:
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
            case 0:
            case 2:
            case 3:
                fnFreeImgMenuSub();
            break;
            case 8:
                fnFreeImgDefault();
            break;
            case 40000:
                fnFreeImgMenu();
            break;
            case 100:
                fnFreeImgPopup();
                break;
            case 1000:
                fnFreeImgDefault();
            break;
            case 400:
                fnFreeImgGameOver();
            break;
            case 8000:
            	fnFreeImgCongratulation();
            	break;
            case 20000:
                fnFreeImgListen2();
            break;
            case 50000:
                fnFreeImgGold();
            break;
            default:
                fnFreeImgDefault();
            break;
        }
    }

}
