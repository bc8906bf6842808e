package mini2005N6020;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable
{
	
	/** ---------------------------------------------------------------------
	 * 遊戲物件陣列
	 * ----------------------------------------------------------------------*/
	OBJECT sObject[] = new OBJECT[50];

	/** ---------------------------------------------------------------------
	 * 計數
	 * ----------------------------------------------------------------------*/
	private static int i;

	private static int nStatusCnt = 0;
	private static int nMiniSubState;

	/** ---------------------------------------------------------------------
	 * 計數器
	 * ----------------------------------------------------------------------*/
	private static int delay;
	/** ---------------------------------------------------------------------
	 * 第幾關
	 * ----------------------------------------------------------------------*/
	static int level;

	/** ---------------------------------------------------------------------
	 * 主角物件索引
	 * ----------------------------------------------------------------------*/
	private static int nIndex;

	/** ---------------------------------------------------------------------
	 * 陷阱移動的上下限
	 * ----------------------------------------------------------------------*/
	private static int ySwampDown;

	/** ---------------------------------------------------------------------
	 * 是否加速
	 * ----------------------------------------------------------------------*/
	private static boolean bAddSpeed;

	/** ---------------------------------------------------------------------
	 * 存放舞步陣列
	 * ----------------------------------------------------------------------*/
	private static int nDanceCnt, nDanceLtd, nDanceNum[], nDanceIndex;

	/** ---------------------------------------------------------------------
	 * 正確舞步次數
	 * ----------------------------------------------------------------------*/
	private static int nDanceCorCnt;

	/** ---------------------------------------------------------------------
	 * 允許舞步
	 * ----------------------------------------------------------------------*/
	private static boolean bDance;

	/** ---------------------------------------------------------------------
	 * 鍵盤事件計數
	 * ----------------------------------------------------------------------*/
	int nKeyCnt;

	/** ---------------------------------------------------------------------
	 * 正確按鍵計數
	 * ----------------------------------------------------------------------*/
	private static int nCorKeyCnt;

	/** ---------------------------------------------------------------------
	 * 判斷正確按鍵次數
	 * ----------------------------------------------------------------------*/
	private static int nCompare;

	/** ---------------------------------------------------------------------
	 * 斑馬開始移動
	 * ----------------------------------------------------------------------*/
	private static boolean bMoveZebra;

	/** ---------------------------------------------------------------------
	 * 地板移動位置
	 * ----------------------------------------------------------------------*/
	private static int xFloorOstrich[] = new int[2];

	/** ---------------------------------------------------------------------
	 * 哪個種類障礙物
	 * ----------------------------------------------------------------------*/
	private static int nBarrierType;

	/** ---------------------------------------------------------------------
	 * 障礙物初始位置
	 * ----------------------------------------------------------------------*/
	private static int nBarrierX[] =
	{ 176, 336, 496, 656, 816, 976, 1136, 1296 };

	private static int LCD_WIDTH ;

	private static int wRoll = 0;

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
				// The bound is inclusive, so nine entries, 0 through nBarrierX.length, are wrapped
				// here and moved below.
				for (i = 0; i <= (nBarrierX.length); i++)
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

				for (i = 0; i <= (nBarrierX.length); i++)
				{
					sObject[i].nAddX = -sObject[i].nAddSpeed;
					fnMoveObject(sObject[i], sObject[i].nX + sObject[i].nAddX, sObject[i].nY, sObject[i].nW, sObject[i].nH);
				}
				break;
		}
	}



}
