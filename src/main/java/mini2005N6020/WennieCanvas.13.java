package mini2005N6020;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas
implements Runnable
{
	/**
	 * i is a loop counter shared by several methods; a method called inside a loop over i must not
	 * use it.
	 */
	private static int i;
	private static int LCD_WIDTH;
	private static int LCD_HEIGHT;
	OBJECT[] sObject = new OBJECT[50];
	private static int nMiniSubState;
	private static int nIndex;
	private static int delay;
	private static boolean bOncePelota;
	private static int nTempPelotaX;
	private static boolean bGiraffe;
	private static int nSuccessNum;
	private static int nBrerStep;
	private static int nChange;
	private static boolean bChangeObj;
	private static boolean bChangeObjIcon;
	private static int nExplodeInd;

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


//end of WennieCanvas
}
