package mini2005N6020;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

/**
 * Each fnLoadImgMini* method fills sImg for one mini game and sets nImgCnt to the number of pImgs
 * slots it filled. Named fields such as pTrap or pFlash are not counted.
 */
public class WennieCanvas extends GameCanvas implements Runnable {
private static Graphics g;

private static int i;
		private static int nLoadingFlag;

		private static int LCD_HEIGHT;


/**
 * Shared static state. Each loader overwrites pImgs from slot 0 upward and leaves higher slots
 * holding whatever an earlier mini game put there.
 */
private static IMAGE sImg;

	private static int nMiniSubState;

	OBJECT[] sObject=new OBJECT[50];

	private static int nImgCnt;


	//for mini trap
	private static int xTree,yTree,xJi,yJi,curFrameJi;
	private static int yGrass;
	private static int xFloorTrap,yFloorTrap;
	private static int xTrap,yTrap,curFrameTrap;
	private static int xLineTrap,yLineTrap;
	private static boolean showLineFlag;

	boolean showButtonFlag;
	//for mini blow gun
	private static int xBranch,yBranch;
	int xFlash,yFlash,curFrameFlash;
	boolean showFlashFlag;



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

}
