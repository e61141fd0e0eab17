/*
 * Applies the results of payment callbacks: paySuccess and payFail map a payCode to a static
 * handler, and doLogin7DayDialog maps a day index to a reward. Handlers raise the static counters
 * on Singleton or the role data, pass the singleton to NDKActivity.writeFile, and only then switch
 * scenes or trigger in-game effects. A code that matches no branch is ignored, so each new code
 * needs both a constant and a branch.
 */
package com.norlatro.game.planebattle2.res;

import com.norlatro.game.planebattle2.PlaneBattleScene;
import com.norlatro.game.planebattle2.Singleton;
import com.norlatro.game.planebattle2.ui.InGameMenuLayer;
import com.prirato.airwar2.NDKActivity;

public class Pay {

    public static final int PAY_CODE_GIFT = 0;

    public static final int PAY_CODE_REBORN = 1;

    public static final int PAY_CODE_GAME = 2;

    public static final int PAY_CODE_BULLET_SUPPER = 3;

    public static final int PAY_CODE_BOM = 4;

    public static final int PAY_CODE_PLANE = 5;

    public static final int PAY_BUY_PLANEB = 6;

    public static final int PAY_BUY_PLANEC = 7;

    public static final int PAY_BUY_GOLD_COIN = 8;

    public static final int PAY_BUY_SHEILD = 9;

    public static final int PAY_BUY_MISSILE = 10;

    public static final int PAY_BUY_SHOP_SHEILD = 11;

    public static final int PAY_BUY_SHOP_MISSILE = 12;

    private static void doBuyGift() {
        Singleton.planeCount += 10;
        Singleton.bomCount += 10;
        Singleton.bulletSupperCount += 10;
        Singleton.gold += 2000;
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
    }

    /**
     * Grants one of each item, then calls newGame before gotoGame so the game scene opens on a
     * fresh round.
     */
    private static void doBuyGame() {
        Singleton.planeCount += 1;
        Singleton.bomCount += 1;
        Singleton.bulletSupperCount += 1;
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
        Singleton.getInstance().getGameLayer().newGame();
        PlaneBattleScene scene = (PlaneBattleScene) Singleton.getInstance()
                .getScene();
        scene.gotoGame();
    }

    /**
     * Runs only while the game layer is enabled, so a cancel arriving at any other time neither
     * adds score nor jumps to the score screen.
     */
    private static final void doBuyGameCancel() {
        if (Singleton.getInstance().getGameLayer().isEnable()) {
            Singleton.addScore();
            PlaneBattleScene scene = (PlaneBattleScene) Singleton.getInstance()
                    .getScene();
            scene.gotoShowScore();
        }
    }

    /**
     * Clears the game-over layer state and revives the hero before returning to the game, so play
     * resumes with a living hero.
     */
    private static void doBuyReborn() {
        Singleton.planeCount += 1;
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
        Singleton.getInstance().getGameOverLayer().resetState();
        Singleton.getInstance().getHero().reborn();
        PlaneBattleScene scene = (PlaneBattleScene) Singleton.getInstance()
                .getScene();
        scene.gotoGame();
    }

    /**
     * Adds five super-bullet charges; if the in-game menu is showing, play resumes and the super
     * shot prop is applied at once.
     */
    private static void doBuyBulletSupper() {
        Singleton.bulletSupperCount += 5 * 1;
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
        InGameMenuLayer narrowLayer = Singleton.getInstance().getInGameMenuLayer();
        if (narrowLayer.isEnable()) {
            Singleton.getInstance().getScene().gotoGame();
            Singleton.getInstance().getHero().getProp(Constants.PROP_TYPE_SUPPER_SHOOT);// 使用超强攻击
        }
    }

    /**
     * Sets the ownership flag, writes it out, then removes shop menu button 1; doBuyPlaneC does
     * the same with button 2.
     */
    public static void doBuyPlaneB() {
        Singleton.isHavePlaneB = true;
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
        Singleton.getInstance().getScene().getShopLayer().removeMenuButton(1);
    }
    
    public static void doBuyPlaneC() {
        Singleton.isHavePlaneC = true;
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
        Singleton.getInstance().getScene().getShopLayer().removeMenuButton(2);
    }


    /**
     * Every call first grants 2000 gold, then payId may spend part of it, each item only if not
     * already owned. For example, gold 100 with BLUE_SIGN and no card becomes 2100 and then 1500;
     * if the card is already owned it stays at 2100.
     */
    private static void doBuyGoldCoin(int payId) {
        Singleton.gold += 2000;

        switch (payId) {
        case Constants.BLUE_SIGN:// 购买超级双倍卡
            if ((Singleton.gold >= Data.DOUBLECARD_PRICE)
                    && (!Singleton.isDoubleScore)) {
                Singleton.gold -= Data.DOUBLECARD_PRICE;
                Singleton.isDoubleScore = true;
            }
            break;

        case Constants.RED_SIGN:// 购买护盾

            if ((Singleton.gold >= Data.SHIELD_PRICE) && (!Singleton.isHaveShield)) {
                Singleton.gold -=  Data.SHIELD_PRICE;
                Singleton.isHaveShield = true;
            }
            break;

        }
        // Writing after the switch saves the gold change and any new card or shield flag in a
        // single call.
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
    }


	/**
	 * Adds five bombs; if the in-game menu is showing, play resumes and killAll runs immediately.
	 */
	private static void doBuyBom() {
        Singleton.bomCount += 5*1;
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
        InGameMenuLayer narrowLayer = Singleton.getInstance().getInGameMenuLayer();
        if (narrowLayer.isEnable()) {
            Singleton.getInstance().getScene().gotoGame();
            Singleton.getInstance().getGameLayer().killAll();
        }
    }


    /**
     * The caller picks the count: paySuccess passes 12 for a plain purchase and 50 for the shop
     * sale.
     */
    private static void doBuyMissile(int buyCount) {
        Singleton.getInstance().getRoleData().addMissile(buyCount);
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
    }

    /**
     * Same pattern, with 10 for a plain purchase and 40 for the shop sale.
     */
    private static void doBuyShield(int buyCount) {
        Singleton.getInstance().getRoleData().addShield(buyCount);
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
    }

    private static void doBuyPlane() {
        Singleton.planeCount += 5;
        NDKActivity.getInstance().writeFile(Singleton.getInstance());
    }

    /**
     * Dispatch depends on payCode alone; payId reaches only the gold coin branch, and any other
     * code changes nothing.
     */
    public static void paySuccess(int payCode, int payId) {
        if (payCode == PAY_CODE_GIFT) {
            doBuyGift();
        } else if (PAY_CODE_REBORN == payCode) {
            doBuyReborn();
        } else if (PAY_CODE_GAME == payCode) {
            doBuyGame();
        } else if (PAY_CODE_BULLET_SUPPER == payCode) {
            doBuyBulletSupper();
        } else if (Pay.PAY_CODE_BOM == payCode) {
            doBuyBom();
        } else if (Pay.PAY_CODE_PLANE == payCode) {
            doBuyPlane();
        } else if (Pay.PAY_BUY_GOLD_COIN == payCode) {
            doBuyGoldCoin(payId);
        }else if (PAY_BUY_MISSILE==payCode){//购买导弹
                doBuyMissile(Data.BUY_ADD_MISSILE);
        }else if (PAY_BUY_SHEILD==payCode){//购买护盾
              doBuyShield(Data.BUY_ADD_SHEILD);
        }else if(PAY_BUY_SHOP_SHEILD==payCode){//商店购买护盾的积分出售
        	doBuyShield(Data.BUY_SHOP_ADD_SHEILD);
        }else if(PAY_BUY_SHOP_MISSILE==payCode){//商店购买导弹的积分出售
        	doBuyMissile(Data.BUY_SHOP_ADD_MISSILE);
        }
    }

    /**
     * A failed gift needs no action. A failed reborn adds score and shows the score screen, a
     * failed game purchase goes through doBuyGameCancel, and any other code is ignored.
     */
    public static void payFail(int payCode, int payId, int failCode) {
        if (payCode == PAY_CODE_GIFT) {
        } else if (PAY_CODE_REBORN == payCode) {
            PlaneBattleScene scene = (PlaneBattleScene) Singleton.getInstance()
                    .getScene();
            Singleton.addScore();
            scene.gotoShowScore();// 进入得分界面
        } else if (PAY_CODE_GAME == payCode) {
            doBuyGameCancel();
        }
    }

    /** 7天登录回调 **/
    public static void doLogin7DayDialog(final int index) {
        if (index == 0) {
            Singleton.planeCount += 1;
            NDKActivity.getInstance().writeFile(Singleton.getInstance());
        } else if (index == 1) {
            Singleton.bulletSupperCount += 2;
            NDKActivity.getInstance().writeFile(Singleton.getInstance());
        } else if (index == 2) {
            Singleton.bomCount += 3;
            NDKActivity.getInstance().writeFile(Singleton.getInstance());
        } else if (index == 3) {
            Singleton.gold += 2 * 400;
            NDKActivity.getInstance().writeFile(Singleton.getInstance());
        } else if (index == 4) {
            Singleton.bulletSupperCount += 3;
            NDKActivity.getInstance().writeFile(Singleton.getInstance());
        } else if (index == 5) {
            Singleton.bomCount += 5;
            NDKActivity.getInstance().writeFile(Singleton.getInstance());
        } else if (index == 6) {
            Singleton.planeCount += 5;
            NDKActivity.getInstance().writeFile(Singleton.getInstance());
        }
    }
}
