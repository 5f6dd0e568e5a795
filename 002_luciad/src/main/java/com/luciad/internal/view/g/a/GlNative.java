/*
 * Declares a large set of integer constants and abstract operations that an implementing class
 * must provide, with no implementation; nothing in the interface itself runs or holds state. Most
 * operations take a long as their first argument, many also pass VoidPointer values, and they
 * return an int, a long or a ByteBuffer. Many operations come in overload families that repeat one
 * parameter list once for each java.nio buffer type or primitive array, so the static type of the
 * data argument picks the method at compile time. The constants form runs of consecutive negative
 * values, runs of consecutive values from 2304 up to 8197, and small groups such as 0 to 3 or
 * single-bit powers of two, with many values repeated under different names.
 */
package com.luciad.internal.view.g.a;

import com.luciad.view.opengl.binding.VoidPointer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * Fields in an interface are implicitly public, static and final, and methods are implicitly
 * public and abstract, so the explicit modifiers change nothing. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. Changing a value here has no
 * effect on those classes until they are recompiled. An implementing class must supply every
 * method, and it can use the constant names unqualified.
 */
public interface GlNative {
    /**
     * QBb, QBc and QBd sit outside the negative runs they belong with. Together with QBG through
     * QBR, QBS through QCv, and the scattered QCw, QCx, QGo and QGp, they fill -1 to -14 and -30
     * to -64 with no gap. No constant takes a value from -15 to -29. At -64, QBd is the lowest
     * value in the interface.
     */
    public static final int QBb = -13;
    public static final int QBc = -14;
    public static final int QBd = -64;
    /**
     * QBe is 1, which it shares with QCy, QCA, QCG, QDJ, QDQ, QDS, QDU, QDW, QEg, QFn and QGh. A
     * switch statement cannot tell these apart, and using two of them as case labels in one switch
     * fails to compile as a duplicate label.
     */
    public static final int QBe = 1;
    /**
     * QBf through QBo take the ten consecutive values 4148 to 4157. This run starts just above QDI
     * (4145), so no constant here uses 4146 or 4147.
     */
    public static final int QBf = 4148;
    public static final int QBg = 4149;
    public static final int QBh = 4150;
    public static final int QBi = 4151;
    public static final int QBj = 4152;
    public static final int QBk = 4153;
    public static final int QBl = 4154;
    public static final int QBm = 4155;
    public static final int QBn = 4156;
    public static final int QBo = 4157;
    /**
     * At 64, QBp lies outside every run: no other positive constant falls between 32 and 2304.
     */
    public static final int QBp = 64;
    /**
     * QBq supplies the 4227 that lies between QEa (4226) and QEb (4228), so QDY, QDZ, QEa, QBq and
     * QEb together cover 4224 to 4228 with no gap.
     */
    public static final int QBq = 4227;
    /**
     * QBr, QBt and QBs (4282 to 4284) continue straight on from QEv (4281), so QEm through QEv
     * plus these three cover 4272 to 4284.
     */
    public static final int QBr = 4282;
    public static final int QBs = 4283;
    public static final int QBt = 4284;
    /**
     * QBu and QBv (4359, 4360) continue QEO through QEU (4352 to 4358), making one run from 4352
     * to 4360.
     */
    public static final int QBu = 4359;
    public static final int QBv = 4360;
    /**
     * QBw (4404) follows QFf (4403), extending the QFc run to 4400 through 4404.
     */
    public static final int QBw = 4404;
    /**
     * QBx and QBy (4531, 4532) follow QFK (4530), so QFI through QBy cover 4528 to 4532.
     */
    public static final int QBx = 4531;
    public static final int QBy = 4532;
    /**
     * QBz (4564) follows QFO (4563), extending the QFL run to 4560 through 4564.
     */
    public static final int QBz = 4564;
    /**
     * QBA through QBD (4609 to 4612) follow QGf (4608), so QFP through QBD form one unbroken run
     * from 4592 to 4612.
     */
    public static final int QBA = 4609;
    public static final int QBB = 4610;
    public static final int QBC = 4611;
    public static final int QBD = 4612;
    /**
     * QBE (4640) has no neighbouring value among the constants: the nearest ones are 4612 below
     * and 4736 above.
     */
    public static final int QBE = 4640;
    /**
     * QBF is 0, and QBG through QBR step down by one from there to -12. The value 0 is also held
     * by QCz, QDP, QFz and QGg.
     */
    public static final int QBF = 0;
    public static final int QBG = -1;
    public static final int QBH = -2;
    public static final int QBI = -3;
    public static final int QBJ = -4;
    public static final int QBK = -5;
    public static final int QBL = -6;
    public static final int QBM = -7;
    public static final int QBN = -8;
    public static final int QBO = -9;
    public static final int QBP = -10;
    public static final int QBQ = -11;
    public static final int QBR = -12;
    /**
     * QBS through QCv descend by exactly one per constant, from -30 to -59, with thirty names for
     * thirty values.
     */
    public static final int QBS = -30;
    public static final int QBT = -31;
    public static final int QBU = -32;
    public static final int QBV = -33;
    public static final int QBW = -34;
    public static final int QBX = -35;
    public static final int QBY = -36;
    public static final int QBZ = -37;
    public static final int QCa = -38;
    public static final int QCb = -39;
    public static final int QCc = -40;
    public static final int QCd = -41;
    public static final int QCe = -42;
    public static final int QCf = -43;
    public static final int QCg = -44;
    public static final int QCh = -45;
    public static final int QCi = -46;
    public static final int QCj = -47;
    public static final int QCk = -48;
    public static final int QCl = -49;
    public static final int QCm = -50;
    public static final int QCn = -51;
    public static final int QCo = -52;
    public static final int QCp = -53;
    public static final int QCq = -54;
    public static final int QCr = -55;
    public static final int QCs = -56;
    public static final int QCt = -57;
    public static final int QCu = -58;
    public static final int QCv = -59;
    /**
     * QCw and QCx take the odd values -61 and -63. The even values -60 and -62 belong to QGo and
     * QGp near the end of the constants.
     */
    public static final int QCw = -61;
    public static final int QCx = -63;
    /**
     * QCy and QCA are both 1, with QCz at 0 between them, so the three names carry only two
     * distinct values.
     */
    public static final int QCy = 1;
    public static final int QCz = 0;
    public static final int QCA = 1;
    /**
     * QCB through QCF (2304 to 2308) are the only constants between 64 and 4096.
     */
    public static final int QCB = 2304;
    public static final int QCC = 2305;
    public static final int QCD = 2306;
    public static final int QCE = 2307;
    public static final int QCF = 2308;
    /**
     * QCG, QCH, QCI and QCJ are 1, 2, 4 and 8, each a single distinct bit. Any OR of a subset is
     * therefore a unique value. For example, QCG | QCI is 5, and 5 & QCH is 0.
     */
    public static final int QCG = 1;
    public static final int QCH = 2;
    public static final int QCI = 4;
    public static final int QCJ = 8;
    /**
     * QCK is -1, which has every bit set in two's complement, and it equals QBG and QFA. ANDing
     * any int with it returns that int unchanged.
     */
    public static final int QCK = -1;
    /**
     * QCL through QDI rise by one per constant from 4096 to 4145, fifty names in alphabetical
     * order of their suffix. Inserting or removing a name in the middle would break that
     * one-to-one pattern.
     */
    public static final int QCL = 4096;
    public static final int QCM = 4097;
    public static final int QCN = 4098;
    public static final int QCO = 4099;
    public static final int QCP = 4100;
    public static final int QCQ = 4101;
    public static final int QCR = 4102;
    public static final int QCS = 4103;
    public static final int QCT = 4104;
    public static final int QCU = 4105;
    public static final int QCV = 4106;
    public static final int QCW = 4107;
    public static final int QCX = 4108;
    public static final int QCY = 4109;
    public static final int QCZ = 4110;
    public static final int QDa = 4111;
    public static final int QDb = 4112;
    public static final int QDc = 4113;
    public static final int QDd = 4114;
    public static final int QDe = 4115;
    public static final int QDf = 4116;
    public static final int QDg = 4117;
    public static final int QDh = 4118;
    public static final int QDi = 4119;
    public static final int QDj = 4120;
    public static final int QDk = 4121;
    public static final int QDl = 4122;
    public static final int QDm = 4123;
    public static final int QDn = 4124;
    public static final int QDo = 4125;
    public static final int QDp = 4126;
    public static final int QDq = 4127;
    public static final int QDr = 4128;
    public static final int QDs = 4129;
    public static final int QDt = 4130;
    public static final int QDu = 4131;
    public static final int QDv = 4132;
    public static final int QDw = 4133;
    public static final int QDx = 4134;
    public static final int QDy = 4135;
    public static final int QDz = 4136;
    public static final int QDA = 4137;
    public static final int QDB = 4138;
    public static final int QDC = 4139;
    public static final int QDD = 4140;
    public static final int QDE = 4141;
    public static final int QDF = 4142;
    public static final int QDG = 4143;
    public static final int QDH = 4144;
    public static final int QDI = 4145;
    /**
     * QDJ through QDO are the six single bits 1, 2, 4, 8, 16 and 32. OR-ing all of them gives 63,
     * and each one matches QEg through QEl value for value.
     */
    public static final int QDJ = 1;
    public static final int QDK = 2;
    public static final int QDL = 4;
    public static final int QDM = 8;
    public static final int QDN = 16;
    public static final int QDO = 32;
    /**
     * QDP, QDQ and QDR are 0, 1 and 2. The three pairs that follow (QDS/QDT, QDU/QDV and QDW/QDX)
     * each repeat 1 and 2, so these values alone cannot show which pair a value came from.
     */
    public static final int QDP = 0;
    public static final int QDQ = 1;
    public static final int QDR = 2;
    public static final int QDS = 1;
    public static final int QDT = 2;
    public static final int QDU = 1;
    public static final int QDV = 2;
    public static final int QDW = 1;
    public static final int QDX = 2;
    /**
     * QDY, QDZ and QEa are 4224 to 4226. QEb then jumps to 4228, and the 4227 in between is QBq.
     */
    public static final int QDY = 4224;
    public static final int QDZ = 4225;
    public static final int QEa = 4226;
    public static final int QEb = 4228;
    /**
     * QEc through QEf are the four consecutive values 4240 to 4243.
     */
    public static final int QEc = 4240;
    public static final int QEd = 4241;
    public static final int QEe = 4242;
    public static final int QEf = 4243;
    /**
     * QEg through QEl repeat QDJ through QDO exactly (1 up to 32, one bit each), so comparing
     * against either group gives the same result.
     */
    public static final int QEg = 1;
    public static final int QEh = 2;
    public static final int QEi = 4;
    public static final int QEj = 8;
    public static final int QEk = 16;
    public static final int QEl = 32;
    /**
     * QEm through QEv run from 4272 to 4281, and QBr, QBs and QBt carry the sequence on to 4284.
     */
    public static final int QEm = 4272;
    public static final int QEn = 4273;
    public static final int QEo = 4274;
    public static final int QEp = 4275;
    public static final int QEq = 4276;
    public static final int QEr = 4277;
    public static final int QEs = 4278;
    public static final int QEt = 4279;
    public static final int QEu = 4280;
    public static final int QEv = 4281;
    /**
     * QEw through QEK are fifteen consecutive values, 4304 to 4318.
     */
    public static final int QEw = 4304;
    public static final int QEx = 4305;
    public static final int QEy = 4306;
    public static final int QEz = 4307;
    public static final int QEA = 4308;
    public static final int QEB = 4309;
    public static final int QEC = 4310;
    public static final int QED = 4311;
    public static final int QEE = 4312;
    public static final int QEF = 4313;
    public static final int QEG = 4314;
    public static final int QEH = 4315;
    public static final int QEI = 4316;
    public static final int QEJ = 4317;
    public static final int QEK = 4318;
    /**
     * QEL, QEM and QEN are 4336 to 4338.
     */
    public static final int QEL = 4336;
    public static final int QEM = 4337;
    public static final int QEN = 4338;
    /**
     * QEO through QEU cover 4352 to 4358, and QBu and QBv continue the run.
     */
    public static final int QEO = 4352;
    public static final int QEP = 4353;
    public static final int QEQ = 4354;
    public static final int QER = 4355;
    public static final int QES = 4356;
    public static final int QET = 4357;
    public static final int QEU = 4358;
    /**
     * QEV through QFb are the seven consecutive values 4368 to 4374.
     */
    public static final int QEV = 4368;
    public static final int QEW = 4369;
    public static final int QEX = 4370;
    public static final int QEY = 4371;
    public static final int QEZ = 4372;
    public static final int QFa = 4373;
    public static final int QFb = 4374;
    /**
     * QFc through QFf cover 4400 to 4403, and QBw adds 4404.
     */
    public static final int QFc = 4400;
    public static final int QFd = 4401;
    public static final int QFe = 4402;
    public static final int QFf = 4403;
    /**
     * QFg and QFh are the adjacent values 4416 and 4417.
     */
    public static final int QFg = 4416;
    public static final int QFh = 4417;
    /**
     * QFi through QFm are the five consecutive values 4432 to 4436.
     */
    public static final int QFi = 4432;
    public static final int QFj = 4433;
    public static final int QFk = 4434;
    public static final int QFl = 4435;
    public static final int QFm = 4436;
    /**
     * QFn and QFo are 1 and 2, the same as QDS and QDT and the other pairs.
     */
    public static final int QFn = 1;
    public static final int QFo = 2;
    /**
     * QFp through QFv are the seven consecutive values 4448 to 4454.
     */
    public static final int QFp = 4448;
    public static final int QFq = 4449;
    public static final int QFr = 4450;
    public static final int QFs = 4451;
    public static final int QFt = 4452;
    public static final int QFu = 4453;
    public static final int QFv = 4454;
    /**
     * QFw through QFy start at 4481, so 4480 itself is held by no constant.
     */
    public static final int QFw = 4481;
    public static final int QFx = 4482;
    public static final int QFy = 4483;
    /**
     * QFz through QFC (0, -1, -2, -3) duplicate QBF through QBI value for value.
     */
    public static final int QFz = 0;
    public static final int QFA = -1;
    public static final int QFB = -2;
    public static final int QFC = -3;
    /**
     * QFD through QFH are the five consecutive values 4496 to 4500.
     */
    public static final int QFD = 4496;
    public static final int QFE = 4497;
    public static final int QFF = 4498;
    public static final int QFG = 4499;
    public static final int QFH = 4500;
    /**
     * QFI, QFJ and QFK are 4528 to 4530, continued by QBx and QBy.
     */
    public static final int QFI = 4528;
    public static final int QFJ = 4529;
    public static final int QFK = 4530;
    /**
     * QFL through QFO are 4560 to 4563, continued by QBz.
     */
    public static final int QFL = 4560;
    public static final int QFM = 4561;
    public static final int QFN = 4562;
    public static final int QFO = 4563;
    /**
     * QFP through QGf are seventeen consecutive values, 4592 to 4608, and QBA through QBD extend
     * them to 4612.
     */
    public static final int QFP = 4592;
    public static final int QFQ = 4593;
    public static final int QFR = 4594;
    public static final int QFS = 4595;
    public static final int QFT = 4596;
    public static final int QFU = 4597;
    public static final int QFV = 4598;
    public static final int QFW = 4599;
    public static final int QFX = 4600;
    public static final int QFY = 4601;
    public static final int QFZ = 4602;
    public static final int QGa = 4603;
    public static final int QGb = 4604;
    public static final int QGc = 4605;
    public static final int QGd = 4606;
    public static final int QGe = 4607;
    public static final int QGf = 4608;
    /**
     * QGg through QGj are 0, 1, 2 and 3. These are not separate bits (3 equals 1 | 2), so unlike
     * the power-of-two groups they cannot be combined with OR and told apart afterwards.
     */
    public static final int QGg = 0;
    public static final int QGh = 1;
    public static final int QGi = 2;
    public static final int QGj = 3;
    /**
     * QGk through QGn are the four consecutive values 4736 to 4739.
     */
    public static final int QGk = 4736;
    public static final int QGl = 4737;
    public static final int QGm = 4738;
    public static final int QGn = 4739;
    /**
     * QGo (-60) and QGp (-62) fill the even gaps between QCv, QCw, QCx and QBd in the negative
     * sequence.
     */
    public static final int QGo = -60;
    public static final int QGp = -62;
    /**
     * QGq through QGv, 8192 to 8197, are the largest values in the interface. 8192 is 2 to the
     * power 13.
     */
    public static final int QGq = 8192;
    public static final int QGr = 8193;
    public static final int QGs = 8194;
    public static final int QGt = 8195;
    public static final int QGu = 8196;
    public static final int QGv = 8197;

    /**
     * Opens a family of nine a overloads that are identical except for the eleventh argument. That
     * argument is a ByteBuffer, ShortBuffer, DoubleBuffer, IntBuffer or FloatBuffer, or a
     * double[], float[], int[] or short[]. The compiler binds by the argument's static type. A
     * bare null literal there matches all nine and fails to compile as ambiguous unless it is
     * cast, for example (FloatBuffer) null. A byte[] matches none of them.
     */
    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, ByteBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, ShortBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, DoubleBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, IntBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, FloatBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, double[] array10, VoidPointer pointer11, VoidPointer pointer12);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, float[] array10, VoidPointer pointer11, VoidPointer pointer12);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, int[] array10, VoidPointer pointer11, VoidPointer pointer12);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, short[] array10, VoidPointer pointer11, VoidPointer pointer12);

    /**
     * A long-returning pair that differs only in int[] versus IntBuffer. This pairing recurs
     * through most of the interface, so switching a caller from an array to a buffer changes which
     * method is bound without changing its name.
     */
    public long a(long handle, int[] array1);

    public long a(long handle, IntBuffer buffer1);

    /**
     * The b method declared further down has exactly the same fourteen parameters. Because the two
     * differ only by letter, the compiler cannot catch a call that uses the wrong one.
     */
    public int a(long handle, long value1, int number2, long value3, long value4, long value5, long value6, long value7, long value8, long value9, long value10, int number11, long value12, long value13);

    public int a(long handle, long value1, long value2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, VoidPointer pointer10, VoidPointer pointer11);

    /**
     * This is the only method that takes an EventCallback.
     */
    public int a(long handle, int number1, EventCallback callback2, long value3);

    /**
     * U takes a long and a long and returns a long. V and W share those parameters but return int,
     * so a call cannot switch between them without its result type changing.
     */
    public long U(long handle, long value1);

    /**
     * Through primitive widening, a call such as a(h, n, 1, 2) with int literals binds here. long
     * is more specific than float or double, so the float and double two-value forms are not
     * chosen.
     */
    public int a(long handle, int number1, long value2, long value3);

    public int g(long handle, int number1);

    public int a(long handle, long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8, long value9, int number10, long value11, long value12);

    /**
     * Starts the b family with the same thirteen-parameter shape and the same nine data types as
     * the a family above. The same rules apply: the data argument's static type chooses the
     * overload, and a bare null is ambiguous.
     */
    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, short[] array10, VoidPointer pointer11, VoidPointer pointer12);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, int[] array10, VoidPointer pointer11, VoidPointer pointer12);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, float[] array10, VoidPointer pointer11, VoidPointer pointer12);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, DoubleBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, double[] array10, VoidPointer pointer11, VoidPointer pointer12);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, IntBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, FloatBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, ShortBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, long value6, long value7, long value8, long value9, ByteBuffer buffer10, VoidPointer pointer11, VoidPointer pointer12);

    public long a(long handle, long value1, int number2, ByteBuffer buffer3, int[] array4);

    public long a(long handle, long value1, int number2, ByteBuffer buffer3, IntBuffer buffer4);

    /**
     * Same parameter list as the fourteen-argument a, under a different name.
     */
    public int b(long handle, long value1, int number2, long value3, long value4, long value5, long value6, long value7, long value8, long value9, long value10, int number11, long value12, long value13);

    /**
     * This is the only method that takes a DestructorCallback.
     */
    public int a(long handle, DestructorCallback callback1, long value2);

    public long a(long handle, long value1, int number2, long value3, long value4);

    public int j(long handle, long value1, long value2);

    /**
     * Unlike most methods, this one takes a VoidPointer first instead of a long, and it is paired
     * int[] with IntBuffer.
     */
    public int a(VoidPointer pointer, IntBuffer buffer1);

    public int a(VoidPointer pointer, int[] array1);

    /**
     * eg and the other two-letter e methods that follow (eh through ey) each take only a long. All
     * of them return int except es, which returns long.
     */
    public int eg(long handle);

    public int eh(long handle);

    /**
     * Opens the (long, int, data, VoidPointer) shape, which recurs under the letters a through l
     * with ByteBuffer, VoidPointer, int[], IntBuffer, long[] or LongBuffer as data. Not every
     * letter declares every data type (j, for example, has no VoidPointer form), so a call
     * compiles only where its letter declares the type passed.
     */
    public int a(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public int a(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int a(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int a(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    /**
     * b with an int third argument returns int, while the next b with a long there returns long. A
     * call b(h, v, 5, x, y) with the int literal 5 binds here, but the same call with a long
     * variable binds to the long-returning method.
     */
    public int b(long handle, long value1, int number2, long value3, long value4);

    /**
     * With four trailing longs this a returns long, while the three-long form declared later
     * returns int. Adding or dropping an argument therefore also changes the result type.
     */
    public long a(long handle, int number1, long value2, long value3, long value4, long value5);

    public long b(long handle, long value1, long value2, long value3, long value4);

    public int b(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int a(long handle, int number1, long[] array2, VoidPointer pointer3);

    public int a(long handle, int number1, LongBuffer buffer2, VoidPointer pointer3);

    public int b(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int b(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    public int b(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    /**
     * These overloads take a ContextCallback after one or two leading values. With a VoidPointer
     * and a long in front, a has both an IntBuffer and an int[] form, while b has only the
     * IntBuffer form.
     */
    public long a(VoidPointer pointer, VoidPointer pointer1, ContextCallback callback2, long value3, IntBuffer buffer4);

    public long a(VoidPointer pointer, VoidPointer pointer1, ContextCallback callback2, long value3, int[] array4);

    public long a(VoidPointer pointer, long value1, ContextCallback callback2, long value3, IntBuffer buffer4);

    public int a(long handle, long value1, VoidPointer pointer2, int[] array3);

    public int a(long handle, long value1, VoidPointer pointer2, IntBuffer buffer3);

    public int a(long handle, int number1, long value2, long value3, long value4);

    /**
     * Opens a long-returning family with a data buffer followed by an IntBuffer. The int[]
     * partners come after it. A call like a(h, v, 0, ib) with an int literal binds to the long
     * variant by widening. A null in the data position with an IntBuffer after it is ambiguous.
     */
    public long a(long handle, long value1, DoubleBuffer buffer2, IntBuffer buffer3);

    public long a(long handle, long value1, long value2, IntBuffer buffer3);

    public long a(long handle, long value1, ByteBuffer buffer2, IntBuffer buffer3);

    public long a(long handle, long value1, ShortBuffer buffer2, IntBuffer buffer3);

    public long a(long handle, long value1, IntBuffer buffer2, IntBuffer buffer3);

    public long a(long handle, long value1, FloatBuffer buffer2, IntBuffer buffer3);

    public long a(long handle, long value1, ByteBuffer buffer2, int[] array3);

    public long a(long handle, long value1, float[] array2, int[] array3);

    public long a(long handle, long value1, int[] array2, int[] array3);

    public long a(long handle, long value1, short[] array2, int[] array3);

    public long a(long handle, long value1, double[] array2, int[] array3);

    /**
     * Opens the ImageFormat families, one with eight parameters and one with ten. In both, buffer
     * data goes with a trailing IntBuffer and primitive arrays go with a trailing int[].
     * ByteBuffer appears with both, so when the data is a ByteBuffer the last argument decides
     * which overload is bound.
     */
    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, IntBuffer buffer6, IntBuffer buffer7);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, FloatBuffer buffer6, IntBuffer buffer7);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, ShortBuffer buffer6, IntBuffer buffer7);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, ByteBuffer buffer6, IntBuffer buffer7);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, float[] array6, int[] array7);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, int[] array6, int[] array7);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, short[] array6, int[] array7);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, ByteBuffer buffer6, int[] array7);

    /**
     * This a takes ten longs and returns long. The form with one leading long plus seven more,
     * declared after the ImageFormat overloads, also returns long.
     */
    public long a(long handle, long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8, long value9);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, long value6, long value7, FloatBuffer buffer8, IntBuffer buffer9);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, long value6, long value7, IntBuffer buffer8, IntBuffer buffer9);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, long value6, long value7, ShortBuffer buffer8, IntBuffer buffer9);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, long value6, long value7, ByteBuffer buffer8, IntBuffer buffer9);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, long value6, long value7, ByteBuffer buffer8, int[] array9);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, long value6, long value7, float[] array8, int[] array9);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, long value6, long value7, int[] array8, int[] array9);

    public long a(long handle, long value1, ImageFormat format2, long value3, long value4, long value5, long value6, long value7, short[] array8, int[] array9);

    public long a(long handle, long value1, long value2, long value3, long value4, long value5, long value6, long value7);

    /**
     * The c letter of the (long, int, data, VoidPointer) shape offers int[], ByteBuffer, IntBuffer
     * and VoidPointer data. Later declarations add long[] and LongBuffer forms under the same
     * letter.
     */
    public int c(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int c(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public int c(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    public int c(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int b(long handle, int number1, long value2, long value3, long value4);

    public int ei(long handle);

    public long a(long handle, int number1, int number2, int number3, long value4);

    /**
     * A boolean second argument separates these from the (long, int, int, int, long) form above
     * it. The pair again differs only in int[] versus IntBuffer.
     */
    public long a(long handle, boolean flag1, int number2, int number3, int[] array4);

    public long a(long handle, boolean flag1, int number2, int number3, IntBuffer buffer4);

    public int d(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int d(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public int d(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int d(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    public int ej(long handle);

    public int ek(long handle);

    /**
     * These take either a ByteBuffer or a CharSequence, such as a String, with an int[] or
     * IntBuffer. A null second argument with an int[] third matches both the ByteBuffer and the
     * CharSequence overloads, so it must be cast.
     */
    public long a(long handle, ByteBuffer buffer1, int[] array2);

    public long a(long handle, CharSequence text1, int[] array2);

    public long a(long handle, CharSequence text1, IntBuffer buffer2);

    public long a(long handle, ByteBuffer buffer1, IntBuffer buffer2);

    /**
     * Each of these three takes a BuildCallback. They differ in whether the second argument is a
     * VoidPointer or a long, and whether the third is a CharSequence or a ByteBuffer.
     */
    public int a(long handle, VoidPointer pointer1, CharSequence text2, BuildCallback callback3, long value4);

    public int a(long handle, VoidPointer pointer1, ByteBuffer buffer2, BuildCallback callback3, long value4);

    public int a(long handle, long value1, CharSequence text2, BuildCallback callback3, long value4);

    /**
     * Apart from toString and hashCode, fmU is the only method with no parameters.
     */
    public int fmU();

    public int el(long handle);

    public int b(long handle, int number1, long value2, long value3);

    public int b(long handle, int number1, long value2, long value3, long value4, long value5);

    public int e(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int e(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int e(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    public int e(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    /**
     * k returns long, while j and l with the same three long parameters return int.
     */
    public long k(long handle, long value1, long value2);

    public int em(long handle);

    public int en(long handle);

    public long b(long handle, long value1, long value2, IntBuffer buffer3);

    public long a(long handle, long value1, long value2, int[] array3);

    /**
     * One of the ByteBuffer-returning methods. It also takes a ByteBuffer as its last argument,
     * and its partner differs only in int[] versus IntBuffer.
     */
    public ByteBuffer a(long handle, long value1, boolean flag2, long value3, long value4, long value5, VoidPointer pointer6, VoidPointer pointer7, IntBuffer buffer8, ByteBuffer buffer9);

    public ByteBuffer a(long handle, long value1, boolean flag2, long value3, long value4, long value5, VoidPointer pointer6, VoidPointer pointer7, int[] array8, ByteBuffer buffer9);

    public int b(long handle, int number1, LongBuffer buffer2, VoidPointer pointer3);

    public int b(long handle, int number1, long[] array2, VoidPointer pointer3);

    public int f(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    /**
     * Like b, c comes in two five-argument forms: with an int third argument it returns int, and
     * with a long there it returns long. An int literal in that position picks the int-returning
     * form.
     */
    public long c(long handle, long value1, long value2, long value3, long value4);

    public int a(long handle, long value1, int number2, long value3, long value4, long value5, int number6, long value7, long value8);

    public long a(long handle, long value1, int number2, long value3, long value4, long value5, int number6, long value7, long value8, long value9);

    public int a(long handle, long value1, int number2, long value3, long value4, long value5, long value6, long value7, int number8, long value9, long value10);

    /**
     * Opens a ten-parameter a family with the same nine data types as the thirteen-parameter ones.
     * The mirrored b family comes later with identical parameter lists.
     */
    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, ShortBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, ByteBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, int[] array7, VoidPointer pointer8, VoidPointer pointer9);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, DoubleBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, FloatBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, IntBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, float[] array7, VoidPointer pointer8, VoidPointer pointer9);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, double[] array7, VoidPointer pointer8, VoidPointer pointer9);

    public int a(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, short[] array7, VoidPointer pointer8, VoidPointer pointer9);

    public int eo(long handle);

    public int c(long handle, int number1, long value2, long value3, long value4);

    public int d(long handle, int number1, long value2, long value3, long value4);

    public long a(VoidPointer pointer, long value1, ContextCallback callback2, long value3, int[] array4);

    public long b(VoidPointer pointer, long value1, ContextCallback callback2, long value3, IntBuffer buffer4);

    public int b(long handle, long value1, int number2, long value3, long value4, long value5, int number6, long value7, long value8);

    public int e(long handle, int number1, long value2, long value3, long value4);

    public int a(long handle, long value1, int number2, int number3, long value4, long value5);

    /**
     * Opens another nine-way data family, with a boolean third and a long fourth argument. A bare
     * null in the data position again fails to compile without a cast.
     */
    public int a(long handle, long value1, boolean flag2, long value3, float[] array4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, long value1, boolean flag2, long value3, int[] array4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, long value1, boolean flag2, long value3, short[] array4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, long value1, boolean flag2, long value3, IntBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, long value1, boolean flag2, long value3, DoubleBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, long value1, boolean flag2, long value3, FloatBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, long value1, boolean flag2, long value3, double[] array4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, long value1, boolean flag2, long value3, ShortBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, long value1, boolean flag2, long value3, ByteBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, int number2, long value3, long value4, long value5, long value6, long value7, int number8, long value9, long value10);

    public long h(long handle, long value1, long value2, long value3);

    /**
     * J takes an int rather than a long as its first argument, so a long handle cannot be passed
     * to it without a cast.
     */
    public int J(int number, long value1, long value2);

    public int a(long handle, long value1, long value2, long value3, long value4, long value5, VoidPointer pointer6, VoidPointer pointer7);

    /**
     * Buffer is the common supertype of all java.nio buffers. However, the a declared earlier with
     * a ByteBuffer in this position is more specific, so it wins for ByteBuffer arguments and
     * returns long. For example, a(h, v, n, byteBuf, intBuf) returns long, while the same call
     * with a FloatBuffer binds here and returns int.
     */
    public int a(long handle, long value1, int number2, Buffer buffer3, IntBuffer buffer4);

    /**
     * The int[] counterpart carries the same split. ByteBuffer data binds to the earlier
     * long-returning a, and any other buffer type binds here and returns int.
     */
    public int a(long handle, long value1, int number2, Buffer buffer3, int[] array4);

    public int ep(long handle);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, float[] array7, VoidPointer pointer8, VoidPointer pointer9);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, FloatBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, ShortBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, IntBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, double[] array7, VoidPointer pointer8, VoidPointer pointer9);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, short[] array7, VoidPointer pointer8, VoidPointer pointer9);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, int[] array7, VoidPointer pointer8, VoidPointer pointer9);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, ByteBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    public int b(long handle, long value1, boolean flag2, VoidPointer pointer3, VoidPointer pointer4, long value5, long value6, DoubleBuffer buffer7, VoidPointer pointer8, VoidPointer pointer9);

    /**
     * This form takes two longs and five VoidPointers.
     */
    public int a(long handle, long value1, long value2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, VoidPointer pointer6, VoidPointer pointer7);

    /**
     * a, b, c and d all share this nine-parameter list and return int, so only the letter selects
     * among them.
     */
    public int a(long handle, long value1, long value2, long value3, long value4, long value5, int number6, long value7, long value8);

    public int b(long handle, long value1, long value2, long value3, long value4, long value5, int number6, long value7, long value8);

    public int f(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    public int g(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public int f(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int c(long handle, int number1, long[] array2, VoidPointer pointer3);

    public int c(long handle, int number1, LongBuffer buffer2, VoidPointer pointer3);

    public int f(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int c(long handle, long value1, long value2, long value3, long value4, long value5, int number6, long value7, long value8);

    public int b(long handle, long value1, boolean flag2, long value3, DoubleBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, boolean flag2, long value3, FloatBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, boolean flag2, long value3, IntBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, boolean flag2, long value3, ShortBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, boolean flag2, long value3, ByteBuffer buffer4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, boolean flag2, long value3, double[] array4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, boolean flag2, long value3, int[] array4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, boolean flag2, long value3, short[] array4, VoidPointer pointer5, VoidPointer pointer6);

    public int b(long handle, long value1, boolean flag2, long value3, float[] array4, VoidPointer pointer5, VoidPointer pointer6);

    /**
     * Opens a (long, long, int, data, VoidPointer) shape split between a and b. a and b each offer
     * VoidPointer, int[], IntBuffer and ByteBuffer data, but only a offers long[] and LongBuffer.
     */
    public int a(long handle, long value1, int number2, VoidPointer pointer3, VoidPointer pointer4);

    public int a(long handle, long value1, int number2, int[] array3, VoidPointer pointer4);

    public int a(long handle, long value1, int number2, IntBuffer buffer3, VoidPointer pointer4);

    public int a(long handle, long value1, int number2, ByteBuffer buffer3, VoidPointer pointer4);

    public int b(long handle, long value1, int number2, IntBuffer buffer3, VoidPointer pointer4);

    public int a(long handle, long value1, int number2, LongBuffer buffer3, VoidPointer pointer4);

    public int b(long handle, long value1, int number2, ByteBuffer buffer3, VoidPointer pointer4);

    public int b(long handle, long value1, int number2, int[] array3, VoidPointer pointer4);

    public int a(long handle, long value1, int number2, long[] array3, VoidPointer pointer4);

    public int b(long handle, long value1, int number2, VoidPointer pointer3, VoidPointer pointer4);

    public int g(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int d(long handle, int number1, long[] array2, VoidPointer pointer3);

    public int d(long handle, int number1, LongBuffer buffer2, VoidPointer pointer3);

    public int g(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int g(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    public int h(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public int d(long handle, long value1, long value2, long value3, long value4, long value5, int number6, long value7, long value8);

    public int eq(long handle);

    public int a(long handle, long value1, long value2, int number3, long value4, long value5);

    public int a(long handle, long value1, long value2, long value3, int number4, long value5, long value6, int number7, long value8, long value9);

    public int a(long handle, VoidPointer pointer1, int[] array2);

    public int a(long handle, VoidPointer pointer1, IntBuffer buffer2);

    public int a(long handle, long value1, int number2, long value3, long value4, long value5);

    /**
     * One of four long-returning a overloads with an int[] or IntBuffer at the end. The one taking
     * CharSequence[] accepts a String[] directly, since arrays are covariant.
     */
    public long a(long handle, VoidPointer pointer1, VoidPointer pointer2, IntBuffer buffer3);

    public long a(long handle, CharSequence[] texts1, IntBuffer buffer2);

    public long a(long handle, VoidPointer pointer1, VoidPointer pointer2, int[] array3);

    public long b(long handle, CharSequence text1, IntBuffer buffer2);

    /**
     * Both forms take a NativeKernel and a ByteBuffer. After that, one takes four VoidPointers and
     * the other takes two longs then two VoidPointers.
     */
    public int a(long handle, NativeKernel kernel1, ByteBuffer buffer2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, VoidPointer pointer6);

    public int a(long handle, NativeKernel kernel1, ByteBuffer buffer2, long value3, long value4, VoidPointer pointer5, VoidPointer pointer6);

    public int f(long handle, int number1, long value2, long value3, long value4);

    public int V(long handle, long value1);

    public int a(long handle, VoidPointer pointer1);

    public int a(long handle, long value1, ByteBuffer buffer2, VoidPointer pointer3, VoidPointer pointer4);

    public int er(long handle);

    public long a(long handle, VoidPointer pointer1, VoidPointer pointer2, VoidPointer pointer3, int[] array4, int[] array5);

    /**
     * The ByteBuffer and ByteBuffer[] forms are distinct overloads, so passing a single buffer
     * versus an array binds to different methods.
     */
    public long a(long handle, VoidPointer pointer1, ByteBuffer buffer2, IntBuffer buffer3, IntBuffer buffer4);

    public long a(long handle, VoidPointer pointer1, ByteBuffer[] buffers2, IntBuffer buffer3, IntBuffer buffer4);

    public long a(long handle, VoidPointer pointer1, VoidPointer pointer2, VoidPointer pointer3, IntBuffer buffer4, IntBuffer buffer5);

    public int c(long handle, long value1, int number2, long value3, long value4, long value5, int number6, long value7, long value8);

    public int e(long handle, int number1, long[] array2, VoidPointer pointer3);

    public int e(long handle, int number1, LongBuffer buffer2, VoidPointer pointer3);

    public int i(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public long a(long handle, int number1, long value2, long value3, long value4, long value5, long value6);

    public int a(long handle, long value1, long value2, VoidPointer pointer3, VoidPointer pointer4, long value5, VoidPointer pointer6, VoidPointer pointer7);

    public int g(long handle, int number1, long value2, long value3, long value4);

    public int a(long handle, long value1, long value2, long value3, VoidPointer pointer4, VoidPointer pointer5, VoidPointer pointer6, VoidPointer pointer7);

    public long h(long handle, int number1, long value2, long value3, long value4);

    public int i(long handle, int number1, long value2, long value3, long value4);

    public long a(long handle, long value1, int number2, long value3, long value4, long value5, long value6, long value7, int number8, long value9, long value10, long value11);

    public int c(long handle, int number1, long value2, long value3);

    public int b(long handle, long value1, int number2, long value3, long value4, long value5);

    public int a(long handle, int number1, long value2);

    public long es(long handle);

    /**
     * Like v below, e takes no leading long. It accepts a CharSequence or a ByteBuffer alone and
     * returns long.
     */
    public long e(CharSequence text);

    public long v(ByteBuffer buffer);

    public int j(long handle, int number1, long value2, long value3, long value4);

    /**
     * Four ByteBuffer-returning forms, which differ in int[] versus IntBuffer and in whether a
     * long comes before the final ByteBuffer.
     */
    public ByteBuffer a(long handle, long value1, boolean flag2, long value3, VoidPointer pointer4, VoidPointer pointer5, VoidPointer pointer6, VoidPointer pointer7, VoidPointer pointer8, VoidPointer pointer9, IntBuffer buffer10, long value11, ByteBuffer buffer12);

    public ByteBuffer a(long handle, long value1, boolean flag2, long value3, VoidPointer pointer4, VoidPointer pointer5, VoidPointer pointer6, VoidPointer pointer7, VoidPointer pointer8, VoidPointer pointer9, IntBuffer buffer10, ByteBuffer buffer11);

    public ByteBuffer a(long handle, long value1, boolean flag2, long value3, VoidPointer pointer4, VoidPointer pointer5, VoidPointer pointer6, VoidPointer pointer7, VoidPointer pointer8, VoidPointer pointer9, int[] array10, long value11, ByteBuffer buffer12);

    public ByteBuffer a(long handle, long value1, boolean flag2, long value3, VoidPointer pointer4, VoidPointer pointer5, VoidPointer pointer6, VoidPointer pointer7, VoidPointer pointer8, VoidPointer pointer9, int[] array10, ByteBuffer buffer11);

    public int a(long handle, long value1, int number2, VoidPointer pointer3, VoidPointer pointer4, VoidPointer pointer5, VoidPointer pointer6, VoidPointer pointer7);

    /**
     * The a methods from here on take (long, int, value) with byte, short, int, long, float or
     * double values, or arrays and buffers of them. With a single third argument, an int binds to
     * the long form by widening, 1.5 binds to double and 1.5f to float. Only a byte or short
     * variable reaches those forms.
     */
    public int a(long handle, int number1, byte value2);

    public int a(long handle, int number1, short value2);

    public int a(long handle, int number1, short value2, short value3, short value4, short value5);

    /**
     * b with three trailing ints differs from a only by name and by having one int fewer than a's
     * five-int form.
     */
    public int b(long handle, int number1, int number2, int number3);

    public int a(long handle, int number1, short value2, short value3);

    public int e(long handle, int number1, int number2);

    /**
     * Four trailing int arguments match this form exactly. It is chosen over the float, double and
     * long four-value forms because no widening is needed.
     */
    public int a(long handle, int number1, int number2, int number3, int number4, int number5);

    public int b(long handle, int number1, long value2);

    public int d(long handle, int number1, long value2, long value3);

    /**
     * The array and buffer forms of the three-argument a: short[], IntBuffer, ByteBuffer,
     * ShortBuffer, double[], float[], long[], int[], DoubleBuffer, FloatBuffer, LongBuffer and
     * VoidPointer. A bare null here matches them all and does not compile.
     */
    public int a(long handle, int number1, short[] array2);

    public int a(long handle, int number1, IntBuffer buffer2);

    public int c(long handle, int number1, long value2);

    public int a(long handle, int number1, ByteBuffer buffer2);

    public int a(long handle, int number1, ShortBuffer buffer2);

    public int a(long handle, int number1, double[] array2);

    public int a(long handle, int number1, float[] array2);

    public int a(long handle, int number1, long[] array2);

    public int a(long handle, int number1, int[] array2);

    public int a(long handle, int number1, DoubleBuffer buffer2);

    public int a(long handle, int number1, FloatBuffer buffer2);

    public int a(long handle, int number1, LongBuffer buffer2);

    public int a(long handle, int number1, VoidPointer pointer2);

    public int a(long handle, int number1, byte value2, byte value3, byte value4, byte value5);

    public int a(long handle, int number1, byte value2, byte value3);

    public int a(long handle, int number1, float value2);

    public int e(long handle, int number1, long value2, long value3);

    /**
     * The two-float form. With two int arguments, a(h, n, 1, 2) still binds to the two-long form,
     * because long is more specific than float; only float values reach here.
     */
    public int a(long handle, int number1, float value2, float value3);

    public int a(long handle, int number1, float value2, float value3, float value4, float value5);

    public int c(long handle, int number1, long value2, long value3, long value4, long value5);

    public int c(long handle, long value1, int number2, long value3, long value4);

    public int d(long handle, int number1, long value2, long value3, long value4, long value5);

    public int a(long handle, int number1, double value2);

    public int d(long handle, int number1, long value2);

    public int k(long handle, int number1, long value2, long value3, long value4);

    public int j(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public int h(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int h(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    public int h(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int a(long handle, long value1, VoidPointer pointer2, VoidPointer pointer3);

    /**
     * The double forms are reached only with double arguments or mixed float and double. An int or
     * long value is captured first by the long or float forms.
     */
    public int a(long handle, int number1, double value2, double value3);

    public int a(long handle, int number1, double value2, double value3, double value4, double value5);

    public int i(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    public int i(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int k(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public int i(long handle, int number1, VoidPointer pointer2, VoidPointer pointer3);

    public int W(long handle, long value1);

    public int l(long handle, int number1, long value2, long value3, long value4);

    /**
     * v here takes an int and a long and returns int. The other v takes a ByteBuffer and returns
     * long, so the two share only a name.
     */
    public int v(int number, long value1);

    public int et(long handle);

    public int eu(long handle);

    public int ev(long handle);

    /**
     * c with only a VoidPointer is the sole method whose only parameter is a VoidPointer.
     */
    public int c(VoidPointer pointer);

    public int ew(long handle);

    public int ex(long handle);

    public int b(long handle, VoidPointer pointer1);

    public int ey(long handle);

    /**
     * Every implementing class already inherits these three methods from Object, so redeclaring
     * them forces no override. Any override must still follow Object's rule that equal objects
     * return equal hash codes.
     */
    @Override
    public boolean equals(Object object);

    @Override
    public String toString();

    @Override
    public int hashCode();

    /**
     * Two long-returning pairs in (long, long, int, int, int, data) form, one named a and one
     * named b, each offered with an IntBuffer or an int[] data argument. A long as the last
     * argument selects the separate a and b forms.
     */
    public long a(long handle, long value1, int number2, int number3, int number4, IntBuffer buffer5);

    public long a(long handle, long value1, int number2, int number3, int number4, int[] array5);

    public int b(long handle, long value1, VoidPointer pointer2, VoidPointer pointer3);

    public int a(long handle, VoidPointer pointer1, VoidPointer pointer2, VoidPointer pointer3);

    public long a(long handle, long value1, int number2, long value3);

    public int a(long handle, int number1, long value2, int number3, long value4, long value5);

    public long a(long handle, long value1, int number2, int number3, int number4, long value5);

    public long b(long handle, long value1, int number2, int number3, int number4, long value5);

    public int l(long handle, long value1, long value2);

    public int m(long handle, int number1, long value2, long value3, long value4);

    public int b(long handle, int number1, long value2, int number3, long value4, long value5);

    /**
     * Paired int[]-with-int[] and IntBuffer-with-IntBuffer forms. There is no overload that mixes
     * an array with a buffer, so both arguments must be the same kind.
     */
    public int a(long handle, int[] array1, int[] array2);

    public int a(long handle, IntBuffer buffer1, IntBuffer buffer2);

    public long b(long handle, long value1, int number2, int number3, int number4, int[] array5);

    public long b(long handle, long value1, int number2, int number3, int number4, IntBuffer buffer5);

    public long a(long handle, long value1, int number2, IntBuffer buffer3);

    public long a(long handle, long value1, int number2, int[] array3);

    public int c(long handle, long value1, VoidPointer pointer2, VoidPointer pointer3);

    public int b(long handle, VoidPointer pointer1, VoidPointer pointer2, VoidPointer pointer3);

    public int j(long handle, int number1, int[] array2, VoidPointer pointer3);

    public int l(long handle, int number1, ByteBuffer buffer2, VoidPointer pointer3);

    public int j(long handle, int number1, IntBuffer buffer2, VoidPointer pointer3);

    /**
     * b here returns long and takes an int[], an IntBuffer or a long as its last argument,
     * mirroring the a overloads with the same shapes.
     */
    public long b(long handle, long value1, int number2, int[] array3);

    public long b(long handle, long value1, int number2, IntBuffer buffer3);

    public long b(long handle, long value1, int number2, long value3);
}
