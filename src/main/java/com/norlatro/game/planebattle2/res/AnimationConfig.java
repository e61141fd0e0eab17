/*
 * Holds the constant keys that name animation resources and the actions, frames and modules inside
 * them. A lookup is done by pairing one of the six string animation IDs with one of the int IDs
 * declared after it. Int IDs are reused across animations, so an int alone does not identify a
 * resource. For example, 201326592 is action 0 of effect_0, of effect_blast, of effect_laser, of
 * effect_shield, of images2 and of PlaneBattle2. All members are static final constants with
 * literal values, so Java inlines them into the classes that read them, and those classes must be
 * recompiled after any value here changes.
 */
package com.norlatro.game.planebattle2.res;

/**
 * ANIMATION_COUNT equals the six string animation IDs declared here. Action IDs count up from
 * 201326592 in the order of their Javadoc index; for example, action=5 of PlaneBattle2 is
 * 201326592 + 5 = 201326597. The numeric suffix in some action names does not match that index:
 * ACTION_ID_IMAGES2_ACTION18 is action=10. Frame IDs start near 184549376 but do not rise with the
 * frame index, and PlaneBattle2 frame names skip 41 to 43 and 98, so frames cannot be looped over
 * by index. Module IDs repeat across animations: 167772220 is LOGIN_ACTION_GIFT_BG in PlaneBattle2
 * and NUM_FIVE in images2.
 */
public final class AnimationConfig {

	/**
     * 资源实例个数
     */
    public static final int ANIMATION_COUNT = 6;
    
    /**
     * effect_0的ID
     */
    public static final String ANIMATION_ID_EFFECT_0 = "effect_0";
    
    /**
     * action=0的ID
     */
    public static final int ACTION_ID_EFFECT_0_ACTION0 = 201326592;
    
    /**
     * effect_blast的ID
     */
    public static final String ANIMATION_ID_EFFECT_BLAST = "effect_blast";
     
    /**
     * action=0的ID
     */
    public static final int ACTION_ID_EFFECT_BLAST_BIG = 201326592;
       
    /**
     * action=1的ID
     */
    public static final int ACTION_ID_EFFECT_BLAST_SMALL = 201326593;
    
    /**
     * effect_laser的ID
     */
    public static final String ANIMATION_ID_EFFECT_LASER = "effect_laser";
     
    /**
     * action=0的ID
     */
    public static final int ACTION_ID_EFFECT_LASER_ACTION0 = 201326592;
    
    /**
     * effect_shield的ID
     */
    public static final String ANIMATION_ID_EFFECT_SHIELD = "effect_shield";
    
    /**
     * action=0的ID
     */
    public static final int ACTION_ID_EFFECT_SHIELD_ACTION0 = 201326592;
    
    /**
     * action=1的ID
     */
    public static final int ACTION_ID_EFFECT_SHIELD_ACTION1 = 201326593;
    
    /**
     * action=2的ID
     */
    public static final int ACTION_ID_EFFECT_SHIELD_ACTION2 = 201326594;
    
    /**
     * images2的ID
     */
    public static final String ANIMATION_ID_IMAGES2 = "images2";
             
    /**
     * frame=0的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME0 = 184549376;
    
    /**
     * frame=1的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME1 = 184549377;
    
    /**
     * frame=2的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME2 = 184549378;
    
    /**
     * frame=3的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME3 = 184549404;
    
    /**
     * frame=4的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME4 = 184549402;
    
    /**
     * frame=5的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME5 = 184549403;
    
    /**
     * frame=6的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME6 = 184549405;
    
    /**
     * frame=7的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME7 = 184549406;
    
    /**
     * frame=8的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME8 = 184549407;
    
    /**
     * frame=9的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME9 = 184549379;
    
    /**
     * frame=10的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME10 = 184549380;
    
    /**
     * frame=11的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME11 = 184549381;
    
    /**
     * frame=12的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME12 = 184549382;
    
    /**
     * frame=13的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME13 = 184549383;
    
    /**
     * frame=14的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME14 = 184549384;
    
    /**
     * frame=15的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME15 = 184549385;
    
    /**
     * frame=16的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME16 = 184549386;
    
    /**
     * frame=17的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME17 = 184549387;
    
    /**
     * frame=18的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME18 = 184549408;
    
    /**
     * frame=19的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME19 = 184549409;
    
    /**
     * frame=20的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME20 = 184549410;
    
    /**
     * frame=21的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME21 = 184549411;
    
    /**
     * frame=22的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME22 = 184549388;
    
    /**
     * frame=23的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME23 = 184549389;
    
    /**
     * frame=24的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME24 = 184549390;
    
    /**
     * frame=25的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME25 = 184549391;
    
    /**
     * frame=26的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME26 = 184549392;
    
    /**
     * frame=27的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME27 = 184549393;
    
    /**
     * frame=28的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME28 = 184549394;
    
    /**
     * frame=29的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME29 = 184549395;
    
    /**
     * frame=30的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME30 = 184549396;
    
    /**
     * frame=31的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME31 = 184549397;
    
    /**
     * frame=32的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME32 = 184549398;
    
    /**
     * frame=33的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME33 = 184549399;
    
    /**
     * frame=34的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME34 = 184549400;
    
    /**
     * frame=35的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME35 = 184549401;
    
    /**
     * frame=36的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME36 = 184549412;
    
    /**
     * frame=37的ID
     */
    public static final int FRAME_ID_IMAGES2_FRAME37 = 184549413;
    
    /**
     * action=0的ID
     */
    public static final int ACTION_ID_IMAGES2_QB_BUTTON = 201326592;
    
    /**
     * action=1的ID
     */
    public static final int ACTION_ID_IMAGES2_BUY_ITEM = 201326593;
    
    /**
     * action=2的ID
     */
    public static final int ACTION_ID_IMAGES2_JIXU_PLAY = 201326594;
    
    /**
     * action=3的ID
     */
    public static final int ACTION_ID_IMAGES2_SIGLE_BUTTON = 201326595;
    
    /**
     * action=4的ID
     */
    public static final int ACTION_ID_IMAGES2_MORE_PEOPLE_BUTTON = 201326596;
    
    /**
     * action=5的ID
     */
    public static final int ACTION_ID_IMAGES2_YAHUO_BUTTON = 201326597;
    
    /**
     * action=6的ID
     */
    public static final int ACTION_ID_IMAGES2_SHEILD_BUTTON = 201326598;
    
    /**
     * action=7的ID
     */
    public static final int ACTION_ID_IMAGES2_LASER_BUTTON = 201326599;
    
    /**
     * action=8的ID
     */
    public static final int ACTION_ID_IMAGES2_MISSILE_BUTTON = 201326600;
    
    /**
     * action=9的ID
     */
    public static final int ACTION_ID_IMAGES2_SHIELD_EFFECT = 201326601;
    
    /**
     * action=10的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION18 = 201326602;
    
    /**
     * action=11的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION19 = 201326603;
    
    /**
     * action=12的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION20 = 201326604;
    
    /**
     * action=13的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION21 = 201326605;
    
    /**
     * action=14的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION22 = 201326606;
    
    /**
     * action=15的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION23 = 201326607;
    
    /**
     * action=16的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION24 = 201326608;
    
    /**
     * action=17的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION25 = 201326609;
    
    /**
     * action=18的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION26 = 201326610;
    
    /**
     * action=19的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION27 = 201326611;
    
    /**
     * action=20的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION28 = 201326612;
    
    /**
     * action=21的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION29 = 201326613;
    
    /**
     * action=22的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION30 = 201326614;
    
    /**
     * action=23的ID
     */
    public static final int ACTION_ID_IMAGES2_FLAG_ACTION = 201326615;
    
    /**
     * action=24的ID
     */
    public static final int ACTION_ID_IMAGES2_BUY1_ITEM = 201326616;
    
    /**
     * action=25的ID
     */
    public static final int ACTION_ID_IMAGES2_TOUCH_BUY1_ITEM = 201326617;
    
    /**
     * action=26的ID
     */
    public static final int ACTION_ID_IMAGES2_MORE_CONTINUE = 201326618;
    
    /**
     * action=27的ID
     */
    public static final int ACTION_ID_IMAGES2_GIVE_UP_GAME = 201326619;
    
    /**
     * action=28的ID
     */
    public static final int ACTION_ID_IMAGES2_ACTION10 = 201326620;
    
    /**
     * planebattle2的ID
     */
    public static final String ANIMATION_ID_PLANEBATTLE2 = "PlaneBattle2";
     
    /**
     * frame=0的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME0 = 184549376;
    
    /**
     * frame=1的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME1 = 184549377;
    
    /**
     * frame=2的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME2 = 184549378;
    
    /**
     * frame=3的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME3 = 184549379;
    
    /**
     * frame=4的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME4 = 184549380;
    
    /**
     * frame=5的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME5 = 184549381;
    
    /**
     * frame=6的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME6 = 184549382;
    
    /**
     * frame=7的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME7 = 184549383;
    
    /**
     * frame=8的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME8 = 184549403;
    
    /**
     * frame=9的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME9 = 184549404;
    
    /**
     * frame=10的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME10 = 184549405;
    
    /**
     * frame=11的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME11 = 184549406;
    
    /**
     * frame=12的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME12 = 184549407;
    
    /**
     * frame=13的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME13 = 184549384;
    
    /**
     * frame=14的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME14 = 184549385;
    
    /**
     * frame=15的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME15 = 184549386;
    
    /**
     * frame=16的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME16 = 184549387;
    
    /**
     * frame=17的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME17 = 184549418;
    
    /**
     * frame=18的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME18 = 184549388;
    
    /**
     * frame=19的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME19 = 184549389;
    
    /**
     * frame=20的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME20 = 184549390;
    
    /**
     * frame=21的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME21 = 184549391;
    
    /**
     * frame=22的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME22 = 184549392;
    
    /**
     * frame=23的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME23 = 184549393;
    
    /**
     * frame=24的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME24 = 184549394;
    
    /**
     * frame=25的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME25 = 184549395;
    
    /**
     * frame=26的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME26 = 184549396;
    
    /**
     * frame=27的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME27 = 184549421;
    
    /**
     * frame=28的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME28 = 184549422;
    
    /**
     * frame=29的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME29 = 184549423;
    
    /**
     * frame=30的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME30 = 184549424;
    
    /**
     * frame=31的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME31 = 184549425;
    
    /**
     * frame=32的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME32 = 184549426;
    
    /**
     * frame=33的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME33 = 184549427;
    
    /**
     * frame=34的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME34 = 184549419;
    
    /**
     * frame=35的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME35 = 184549420;
    
    /**
     * frame=36的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME36 = 184549428;
    
    /**
     * frame=37的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME37 = 184549429;
    
    /**
     * frame=38的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME38 = 184549430;
    
    /**
     * frame=39的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME39 = 184549431;
    
    /**
     * frame=40的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME40 = 184549432;
    
    /**
     * frame=44的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME44 = 184549433;
    
    /**
     * frame=45的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME45 = 184549434;
    
    /**
     * frame=46的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME46 = 184549444;
    
    /**
     * frame=47的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME47 = 184549397;
    
    /**
     * frame=48的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME48 = 184549398;
    
    /**
     * frame=49的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME49 = 184549399;
    
    /**
     * frame=50的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME50 = 184549400;
    
    /**
     * frame=51的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME51 = 184549401;
    
    /**
     * frame=52的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME52 = 184549402;
    
    /**
     * frame=53的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME53 = 184549408;
    
    /**
     * frame=54的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME54 = 184549409;
    
    /**
     * frame=55的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME55 = 184549410;
    
    /**
     * frame=56的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME56 = 184549411;
    
    /**
     * frame=57的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME57 = 184549412;
    
    /**
     * frame=58的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME58 = 184549413;
    
    /**
     * frame=59的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME59 = 184549414;
    
    /**
     * frame=60的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME60 = 184549415;
    
    /**
     * frame=61的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME61 = 184549416;
    
    /**
     * frame=62的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME62 = 184549417;
    
    /**
     * frame=63的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME63 = 184549445;
    
    /**
     * frame=64的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME64 = 184549446;
    
    /**
     * frame=65的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME65 = 184549435;
    
    /**
     * frame=66的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME66 = 184549436;
    
    /**
     * frame=67的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME67 = 184549437;
    
    /**
     * frame=68的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME68 = 184549438;
    
    /**
     * frame=69的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME69 = 184549439;
    
    /**
     * frame=70的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME70 = 184549440;
    
    /**
     * frame=71的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME71 = 184549441;
    
    /**
     * frame=72的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME72 = 184549442;
    
    /**
     * frame=73的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME73 = 184549443;
    
    /**
     * frame=74的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME74 = 184549447;
    
    /**
     * frame=75的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME75 = 184549448;
    
    /**
     * frame=76的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME76 = 184549449;
    
    /**
     * frame=77的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME77 = 184549450;
    
    /**
     * frame=78的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME78 = 184549451;
    
    /**
     * frame=79的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME79 = 184549452;
    
    /**
     * frame=80的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME80 = 184549453;
    
    /**
     * frame=81的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME81 = 184549454;
    
    /**
     * frame=82的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME82 = 184549455;
    
    /**
     * frame=83的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME83 = 184549456;
    
    /**
     * frame=84的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME84 = 184549457;
    
    /**
     * frame=85的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME85 = 184549458;
    
    /**
     * frame=86的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME86 = 184549459;
    
    /**
     * frame=87的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME87 = 184549460;
    
    /**
     * frame=88的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME88 = 184549461;
    
    /**
     * frame=89的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME89 = 184549462;
    
    /**
     * frame=90的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME90 = 184549463;
    
    /**
     * frame=91的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME91 = 184549464;
    
    /**
     * frame=92的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME92 = 184549465;
    
    /**
     * frame=93的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME93 = 184549466;
    
    /**
     * frame=94的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME94 = 184549467;
    
    /**
     * frame=95的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME95 = 184549468;
    
    /**
     * frame=96的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME96 = 184549469;
    
    /**
     * frame=97的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME97 = 184549470;
    
    /**
     * frame=99的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME99 = 184549471;
    
    /**
     * frame=100的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME100 = 184549472;
    
    /**
     * frame=101的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME101 = 184549473;
    
    /**
     * frame=102的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME102 = 184549474;
    
    /**
     * frame=103的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME103 = 184549475;
    
    /**
     * frame=104的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME104 = 184549476;
    
    /**
     * frame=105的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME105 = 184549477;
    
    /**
     * frame=106的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME106 = 184549478;
    
    /**
     * frame=107的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME107 = 184549479;
    
    /**
     * frame=108的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME108 = 184549480;
    
    /**
     * frame=109的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME109 = 184549481;
    
    /**
     * frame=110的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME110 = 184549482;
    
    /**
     * frame=111的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME111 = 184549483;
    
    /**
     * frame=112的ID
     */
    public static final int FRAME_ID_PLANEBATTLE2_FRAME112 = 184549484;
    
    /**
     * main_menu_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_MAIN_MENU_BG = 167772171;
    
    /**
     * shop_menu_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_MENU_BG = 167772166;
    
    /**
     * gold_background模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_GOLD_BACKGROUND = 167772184;
    
    /**
     * mao_hao_icon模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_MAO_HAO_ICON = 167772186;
    
    /**
     * nimizi_logo模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NIMIZI_LOGO = 167772335;
    
    /**
     * telecom_logo模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_TELECOM_LOGO = 167772336;
    
    /**
     * shop_plane_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_PLANE_BG = 167772219;
    
    /**
     * shop_item_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_ITEM_BG = 167772222;
    
    /**
     * plane_lock模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_PLANE_LOCK = 167772333;
    
    /**
     * shop_change_plane模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_CHANGE_PLANE = 167772221;
    
    /**
     * highest_score_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_HIGEST_SCORE_BG = 167772210;
    
    /**
     * main_menu_bg2模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_MAIN_MENU_BG2 = 167772230;
    
    /**
     * higest_score_icon模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_HIGEST_SCORE_ICON = 167772185;
    
    /**
     * game_bg0模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_GAME_BG0 = 167772242;
    
    /**
     * num0_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM0_BIG = 167772183;
    
    /**
     * num1_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM1_BIG = 167772174;
    
    /**
     * num2_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM2_BIG = 167772175;
    
    /**
     * num3_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM3_BIG = 167772176;
    
    /**
     * lenght_unit_mi模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_LENGTH_UNIT_MI = 167772206;
    
    /**
     * num4_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM4_BIG = 167772177;
    
    /**
     * num5_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM5_BIG = 167772178;
    
    /**
     * num6_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM6_BIG = 167772179;
    
    /**
     * num7_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM7_BIG = 167772180;
    
    /**
     * num0_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM0_WHITE = 167772205;
    
    /**
     * num1_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM1_WHITE = 167772196;
    
    /**
     * num2_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM2_WHITE = 167772197;
    
    /**
     * num3_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM3_WHITE = 167772198;
    
    /**
     * num4_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM4_WHITE = 167772199;
    
    /**
     * num5_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM5_WHITE = 167772200;
    
    /**
     * num6_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM6_WHITE = 167772201;
    
    /**
     * num7_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM7_WHITE = 167772202;
    
    /**
     * num8_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM8_WHITE = 167772203;
    
    /**
     * num9_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM9_WHITE = 167772204;
    
    /**
     * num9_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM9_BIG = 167772182;
    
    /**
     * num8_big模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM8_BIG = 167772181;
    
    /**
     * num9_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM9_MID = 167772195;
    
    /**
     * num8_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM8_MID = 167772194;
    
    /**
     * num7_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM7_MID = 167772193;
    
    /**
     * num6_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM6_MID = 167772192;
    
    /**
     * shop_gold_button模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_GOLD_BUTTON = 167772212;
    
    /**
     * num5_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM5_MID = 167772191;
    
    /**
     * num4_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM4_MID = 167772190;
    
    /**
     * num3_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM3_MID = 167772189;
    
    /**
     * num2_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM2_MID = 167772188;
    
    /**
     * num1_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM1_MID = 167772187;
    
    /**
     * num0_mid模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM0_MID = 167772248;
    
    /**
     * shop_menu_button模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_MENU_BUTTON = 167772217;
    
    /**
     * highet_score_record模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_HIGEST_SCORE_RECORD = 167772173;
    
    /**
     * play_again_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_PLAY_AGAIN_BG = 167772211;
    
    /**
     * num_m_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM_M_WHITE = 167772277;
    
    /**
     * num_k_white模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM_K_WHITE = 167772276;
    
    /**
     * shop_phone_bg2模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_PHONE_BG2 = 167772255;
    
    /**
     * in_main_button模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_IN_MAIN_BUTTON = 167772251;
    
    /**
     * num_mid_x模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM_MID_X = 167772245;
    
    /**
     * num_mid_sign模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_NUM_MID_SIGN = 167772319;
    
    /**
     * reward_drawed模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_REWARD_DRAWED = 167772244;
    
    /**
     * login_action_gift模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT = 167772215;
    
    /**
     * shop_good_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_GOOD_BG = 167772256;
    
    /**
     * shop_bom_icon模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_BOM_ICON = 167772257;
    
    /**
     * shop_life_icon模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_LIFE_ICON = 167772258;
    
    /**
     * shop_supper_icon模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_SUPPER_ICON = 167772259;
    
    /**
     * shop_mid_plane_price模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_MID_PLANE_PRICE = 167772235;
    
    /**
     * shop_middle_plane_describe模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_MID_PLANE_DESCRIBE = 167772237;
    
    /**
     * shop_high_plane_price模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_HIGH_PLANE_PRICE = 167772234;
    
    /**
     * shop_changed_plane模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_CHANGED_PLANE = 167772233;
    
    /**
     * shop_high_plane_describe模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_HIGH_PLANE_DESCRIBE = 167772238;
    
    /**
     * shop_small_plane_describe模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHOP_SMALL_PLANE_DESCRIBE = 167772236;
    
    /**
     * warning模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_WARNING = 167772296;
    
    /**
     * daojishi_three模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_THREE = 167772274;
    
    /**
     * daojishi_two模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_TWO = 167772273;
    
    /**
     * daojishi_one模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_ONE = 167772272;
    
    /**
     * daojishi_zero模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_ZERO = 167772275;
    
    /**
     * shield_describe模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_SHIELD_DESCRIBE = 167772267;
    
    /**
     * double_card_describe模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_DOUBLE_CARD_DESCRIBE = 167772266;
    
    /**
     * double_score_icon模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_DOUBLE_SCORE_ICON = 167772268;
    
    /**
     * login_action_gift_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_GIFT_BG = 167772220;
    
    /**
     * login_action_title模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_LOGIN_ACTION_TITLE = 167772214;
    
    /**
     * daojishi_bg模块
     */
    public static final int MODULE_ID_PLANEBATTLE2_DAO_JI_SHI_BG = 167772270;
    
    /**
     * action=0的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BEGIN_GAME_BUTTON = 201326592;
    
    /**
     * action=1的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ABOUT_BUTTON = 201326593;
    
    /**
     * action=2的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_BUTTON = 201326594;
    
    /**
     * action=3的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SOUND_BUTTON = 201326595;
    
    /**
     * action=4的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SOUND_OFF_BUTTON = 201326596;
    
    /**
     * action=5的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_SELECT_BUTTON = 201326597;
    
    /**
     * action=6的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_BUY_MIDPLANE_BUTTON = 201326598;
    
    /**
     * action=7的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_BUY_HIGHPLANE_BUTTON = 201326599;
    
    /**
     * action=8的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_BUY_GIFT_BUTTON = 201326600;
    
    /**
     * action=9的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_BUY_GOLD_BUTTON = 201326601;
    
    /**
     * action=10的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_BUY_LIFE_BUTTON = 201326602;
    
    /**
     * action=11的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_BUY_MISSILE_BUTTON = 201326603;
    
    /**
     * action=12的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_BUY_DOUBLE_BUTTON = 201326604;
    
    /**
     * action=13的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ENMEY2_FLY = 201326605;
    
    /**
     * action=14的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ENEMY1_FLY = 201326606;
    
    /**
     * action=15的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ENEMY0_FLY = 201326607;
    
    /**
     * action=16的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ENEMY_MISSILE_FLY = 201326608;
    
    /**
     * action=17的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_DRAW_LOGIN_ACTION = 201326609;
    
    /**
     * action=18的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_PAUSE_BUTTON = 201326610;
    
    /**
     * action=19的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_PLAY_AGAIN_BUTTON = 201326611;
    
    /**
     * action=20的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BACK_BUTTON = 201326612;
    
    /**
     * action=21的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BATTLE_SUPPER_BUTTON = 201326613;
    
    /**
     * action=22的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BATTLE_BOM_BUTTON = 201326614;
    
    /**
     * action=23的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BULLET0 = 201326615;
    
    /**
     * action=24的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BULLET1 = 201326616;
    
    /**
     * action=25的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_GOLD_COIN = 201326617;
    
    /**
     * action=26的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_CONTINUE_PLAY_BUTTON = 201326618;
    
    /**
     * action=27的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_REPLAY_GAME_BUTTON = 201326619;
    
    /**
     * action=28的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BACK_MAIN_BUTTON = 201326620;
    
    /**
     * action=29的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SUB_BUTTON = 201326621;
    
    /**
     * action=30的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_DOUBLE_SCORE_BUTTON = 201326622;
    
    /**
     * action=31的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHIELD_BUTTON = 201326623;
    
    /**
     * action=32的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_LOCK_BUTTON = 201326624;
    
    /**
     * action=33的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BEST_SCORE = 201326625;
    
    /**
     * action=34的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_SHOP_LIFE_BUTTON = 201326626;
    
    /**
     * action=35的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_REBORN_RIGHT_NOW_BUTTON = 201326627;
    
    /**
     * action=36的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_QUE_DING_BUTTON = 201326628;
    
    /**
     * action=37的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_GAME_BUTTON = 201326629;
    
    /**
     * action=38的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_SHIELD_BUTTON = 201326630;
    
    /**
     * action=39的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_MISSILE_BUTTON = 201326631;
    
    /**
     * action=40的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ADD_FULL_BUTTION = 201326632;
    
    /**
     * action=41的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_SHOP_BUTTON = 201326633;
    
    /**
     * action=42的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_RANK_BUTTON = 201326634;
    
    /**
     * action=43的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_EMPTY_BUTTON = 201326635;
    
    /**
     * action=44的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_LASER_BUTTON = 201326636;
    
    /**
     * action=45的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_YAHUO_BUTTON = 201326637;
    
    /**
     * action=46的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_START_BUTTON = 201326638;
    
    /**
     * action=47的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_INSTALL_BUTTON = 201326639;
    
    /**
     * action=48的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_BACK_BUTTON = 201326640;
    
    /**
     * action=49的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_PLANE4 = 201326641;
    
    /**
     * action=50的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_PALNE5 = 201326642;
    
    /**
     * action=51的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_PLANE6 = 201326643;
    
    /**
     * action=52的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION56 = 201326644;
    
    /**
     * action=53的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION55 = 201326645;
    
    /**
     * action=54的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION57 = 201326646;
    
    /**
     * action=55的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION58 = 201326647;
    
    /**
     * action=56的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION59 = 201326648;
    
    /**
     * action=57的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION60 = 201326649;
    
    /**
     * action=58的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION61 = 201326650;
    
    /**
     * action=59的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION62 = 201326651;
    
    /**
     * action=60的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION63 = 201326652;
    
    /**
     * action=61的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION64 = 201326653;
    
    /**
     * action=62的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION65 = 201326654;
    
    /**
     * action=63的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_ACTION66 = 201326655;
    
    /**
     * action=64的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_MORE_PASE_BUTTON = 201326656;
    
    /**
     * action=65的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_RED_ONE_LEVEL = 201326657;
    
    /**
     * action=66的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_RED_TWO_LEVEL = 201326658;
    
    /**
     * action=67的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_RED_THREE_LEVEL = 201326659;
    
    /**
     * action=68的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_RED_FOUR_LEVEL = 201326660;
    
    /**
     * action=69的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_RED_FIVE_LEVEL = 201326661;
    
    /**
     * action=70的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_RED_SIX_LEVEL = 201326662;
    
    /**
     * action=71的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BLUE_ONE_LEVEL = 201326663;
    
    /**
     * action=72的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BLUE_TWO_LEVEL = 201326664;
    
    /**
     * action=73的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BLUE_THREE_LEVEL = 201326665;
    
    /**
     * action=74的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BLUE_FOUR_LEVEL = 201326666;
    
    /**
     * action=75的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BLUE_FIVE_LEVEL = 201326667;
    
    /**
     * action=76的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_BLUE_SIX_LEVEL = 201326668;
    
    /**
     * action=77的ID
     */
    public static final int ACTION_ID_PLANEBATTLE2_GRAY_START_BUTTON = 201326669;
    
    /**
     * game_start_loading模块
     */
    public static final int MODULE_ID_IMAGES2_GAME_START_LOADING = 167772264;
    
    /**
     * item_laser模块
     */
    public static final int MODULE_ID_IMAGES2_ITEM_LASER = 167772188;
    
    /**
     * shop_item_bg模块
     */
    public static final int MODULE_ID_IMAGES2_SHOP_ITEM_BG = 167772163;
    
    /**
     * item_button_bg模块
     */
    public static final int MODULE_ID_IMAGES2_ITEM_BUTTON_BG = 167772165;
    
    /**
     * diamond_flyer模块
     */
    public static final int MODULE_ID_IMAGES2_DIAMOND_FLYER = 167772260;
    
    /**
     * num5模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_FIVE = 167772220;
    
    /**
     * font_jifen_small模块
     */
    public static final int MODULE_ID_IMAGES2_FONT_JIFEN_SMALL = 167772195;
    
    /**
     * battle_success模块
     */
    public static final int MODULE_ID_IMAGES2_BATTLE_SUCCESS = 167772214;
    
    /**
     * jifen_unlock模块
     */
    public static final int MODULE_ID_IMAGES2_JIFEN_UNLOCK = 167772262;
    
    /**
     * red_star模块
     */
    public static final int MODULE_ID_IMAGES2_RED_STAR = 167772276;
    
    /**
     * baiyin_flyer模块
     */
    public static final int MODULE_ID_IMAGES2_BAIYIN_FLYER = 167772257;
    
    /**
     * num9模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_NINE = 167772224;
    
    /**
     * fan_xie_gang模块
     */
    public static final int MODULE_ID_IMAGES2_FAN_XIE_GANG = 167772226;

    
    /**
     * font_offline模块
     */
    public static final int MODULE_ID_IMAGES2_FONT_OFFLINE = 167772273;
    
    /**
     * jifen_bg模块
     */
    public static final int MODULE_ID_IMAGES2_JIFEN_BG = 167772166;
    
    /**
     * battle_fail模块
     */
    public static final int MODULE_ID_IMAGES2_BATTLE_FAIL = 167772213;
    
    /**
     * item_shield模块
     */
    public static final int MODULE_ID_IMAGES2_ITEM_SHIELD = 167772187;
    
    /**
     * num4模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_FOUR = 167772219;
    
    /**
     * five模块
     */
    public static final int MODULE_ID_IMAGES2_FIVE = 167772203;
    
    /**
     * battle_end模块
     */
    public static final int MODULE_ID_IMAGES2_BATTLE_END = 167772182;
    
    /**
     * flag_count模块
     */
    public static final int MODULE_ID_IMAGES2_FLAG_COUNT = 167772184;
    
    /**
     * five_level模块
     */
    public static final int MODULE_ID_IMAGES2_FIVE_LEVEL = 167772173;
    
    /**
     * num0模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_ZERO = 167772225;
    
    /**
     * huangjin_flyer模块
     */
    public static final int MODULE_ID_IMAGES2_HUANGJIN_FLYER = 167772258;
    
    /**
     * more_menu_bg模块
     */
    public static final int MODULE_ID_IMAGES2_MORE_MENU_BG = 167772249;
    
    /**
     * king_flyer模块
     */
    public static final int MODULE_ID_IMAGES2_KING_FLYER = 167772261;
    
    /**
     * num2模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_TWO = 167772217;
    
    /**
     * chenghao模块
     */
    public static final int MODULE_ID_IMAGES2_CHENGHAO = 167772198;
    
    /**
     * num3模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_THREE = 167772218;
    
    /**
     * blue_star模块
     */
    public static final int MODULE_ID_IMAGES2_BLUE_STAR = 167772275;
    
    /**
     * baijin_flyer模块
     */
    public static final int MODULE_ID_IMAGES2_BAIJIN_FLYER = 167772259;
    
    /**
     * kill_enemy模块
     */
    public static final int MODULE_ID_IMAGES2_KILL_ENEMY = 167772274;
    
    /**
     * quan_min_battle模块
     */
    public static final int MODULE_ID_IMAGES2_QUAN_MIN_BATTLE = 167772250;
    
    /**
     * three_level模块
     */
    public static final int MODULE_ID_IMAGES2_THREE_LEVEL = 167772172;
    
    /**
     * jiesuan_bg2模块
     */
    public static final int MODULE_ID_IMAGES2_JIESUAN_BG2 = 167772253;
    
    /**
     * one模块
     */
    public static final int MODULE_ID_IMAGES2_ONE = 167772199;
    
    /**
     * two模块
     */
    public static final int MODULE_ID_IMAGES2_TWO = 167772200;
    
    /**
     * item_bg模块
     */
    public static final int MODULE_ID_IMAGES2_ITEM_BG = 167772160;
    
    /**
     * three模块
     */
    public static final int MODULE_ID_IMAGES2_THREE = 167772201;
    
    /**
     * num6模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_SIX = 167772221;
    
    /**
     * eight模块
     */
    public static final int MODULE_ID_IMAGES2_EIGHT = 167772206;
    
    /**
     * item_yahuo模块
     */
    public static final int MODULE_ID_IMAGES2_ITEM_YAHUO = 167772186;
    
    /**
     * font_yuan模块
     */
    public static final int MODULE_ID_IMAGES2_FONT_YUAN = 167772210;
    
    /**
     * rank_bg模块
     */
    public static final int MODULE_ID_IMAGES2_RANK_BG = 167772180;
    
    /**
     * six_level模块
     */
    public static final int MODULE_ID_IMAGES2_SIX_LEVEL = 167772174;
    
    /**
     * huangtong_flyer模块
     */
    public static final int MODULE_ID_IMAGES2_HUANGTONG_FLYER = 167772256;
    
    /**
     * num8模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_EIGHT = 167772223;
    
    /**
     * score_three模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_THREE = 167772229;
    
    /**
     * count_score_bg模块
     */
    public static final int MODULE_ID_IMAGES2_COUNT_SCORE_BG = 167772185;
    
    /**
     * four模块
     */
    public static final int MODULE_ID_IMAGES2_FOUR = 167772202;
    
    /**
     * die_count模块
     */
    public static final int MODULE_ID_IMAGES2_DIE_COUNT = 167772183;
    
    /**
     * score_six模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_SIX = 167772232;
    
    /**
     * item_button_bg2模块
     */
    public static final int MODULE_ID_IMAGES2_ITEM_BUTTON_BG2 = 167772193;
    
    /**
     * num7模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_SEVEN = 167772222;
    
    /**
     * score_four模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_FOUR = 167772230;
    
    /**
     * score_five模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_FIVE = 167772231;
    
    /**
     * score_one模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_ONE = 167772227;
    
    /**
     * score_two模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_TWO = 167772228;
    
    /**
     * score_nine模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_NINE = 167772235;
    
    /**
     * score_eight模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_EIGHT = 167772234;
    
    /**
     * font_yahuo模块
     */
    public static final int MODULE_ID_IMAGES2_FONT_YAHUO = 167772168;
    
    /**
     * more_people_font模块
     */
    public static final int MODULE_ID_IMAGES2_MORE_PEOPLE_FONT = 167772161;
    
    /**
     * zero模块
     */
    public static final int MODULE_ID_IMAGES2_ZERO = 167772208;
    
    /**
     * font_missile模块
     */
    public static final int MODULE_ID_IMAGES2_FONT_MISSILE = 167772169;
    
    /**
     * font_jifen模块
     */
    public static final int MODULE_ID_IMAGES2_FONT_JIFEN = 167772194;
    
    /**
     * font_laser模块
     */
    public static final int MODULE_ID_IMAGES2_FONT_LASER = 167772167;
    
    /**
     * shop_title模块
     */
    public static final int MODULE_ID_IMAGES2_SHOP_TITLE = 167772164;
    
    /**
     * more_shop_bg模块
     */
    public static final int MODULE_ID_IMAGES2_MORE_SHOP_BG = 167772162;
    
    /**
     * num1模块
     */
    public static final int MODULE_ID_IMAGES2_NUM_ONE = 167772216;
    
    /**
     * font_sheild模块
     */
    public static final int MODULE_ID_IMAGES2_FONT_SHEILD = 167772170;
    
    /**
     * equal模块
     */
    public static final int MODULE_ID_IMAGES2_EQUAL = 167772209;
    
    /**
     * item_missile模块
     */
    public static final int MODULE_ID_IMAGES2_ITEM_MISSILE = 167772189;
    
    /**
     * score_zero模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_ZERO = 167772236;
    
    /**
     * score_seven模块
     */
    public static final int MODULE_ID_IMAGES2_SCORE_SEVEN = 167772233;
    
    /**
     * jifen_font_bg模块
     */
    public static final int MODULE_ID_IMAGES2_JIFEN_FONT_BG = 167772215;

    /**
     * seven模块
     */
    public static final int MODULE_ID_IMAGES2_SEVEN = 167772205;
    
    /**
     * four_level模块
     */
    public static final int MODULE_ID_IMAGES2_FOUR_LEVEL = 167772175;
    
    /**
     * more_map1模块
     */
    public static final int MODULE_ID_IMAGES2_MORE_MAP1 = 167772251;
    
    /**
     * more_map2模块
     */
    public static final int MODULE_ID_IMAGES2_MORE_MAP2 = 167772252;
    
    /**
     * nine模块
     */
    public static final int MODULE_ID_IMAGES2_NINE = 167772207;
    
    /**
     * one_level模块
     */
    public static final int MODULE_ID_IMAGES2_ONE_LEVEL = 167772171;
    
    /**
     * six模块
     */
    public static final int MODULE_ID_IMAGES2_SIX = 167772204;
    
    /**
     * two_level模块
     */
    public static final int MODULE_ID_IMAGES2_TWO_LEVEL = 167772176;
}
