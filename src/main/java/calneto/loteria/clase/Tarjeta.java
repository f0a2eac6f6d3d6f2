/*
 * Holds the card set: each Card constant carries a number from 1 to 55, two drawable resource ids
 * and a string resource id. getTipo turns a zero-based index into a card, and the static fields
 * hold shared counts and a starting value. Indices 0 to 53 select CARTA1 to CARTA54. Any other
 * index falls through to CARTA55, which reuses the first card's drawables with its own string. A
 * caller that loops i from 0 to count - 1 through getTipo visits each of the 54 regular cards once
 * and never reaches CARTA55.
 */
package calneto.loteria.clase;

import calneto.loteria.R;

public class Tarjeta {
    /**
     * Public, static and not final, so any code can reassign it, and the new value is seen by
     * every reader in the process.
     */
    public static int FIRST_PAGE= 0;
    public static final int LOOPS = 1;
    /**
     * Matches the number of indices that getTipo maps to distinct cards (0 to 53), so CARTA55 is
     * not counted. Because it is not final, reassigning it changes the range for every loop that
     * reads it.
     */
    public static int count = 54;

    /**
     * Constants are declared in numeric order, so each constant's num equals its ordinal() + 1.
     * Inserting or reordering constants would break that match while getTipo kept returning cards
     * by name.
     */
    public enum Card {
        CARTA1 (1,R.drawable.carta1,R.drawable.carta1gris,R.string.carta01),
        CARTA2 (2,R.drawable.carta2,R.drawable.carta2gris,R.string.carta02),
        CARTA3 (3,R.drawable.carta3,R.drawable.carta3gris,R.string.carta03),
        CARTA4 (4,R.drawable.carta4,R.drawable.carta4gris,R.string.carta04),
        CARTA5 (5,R.drawable.carta5,R.drawable.carta5gris,R.string.carta05),
        CARTA6 (6,R.drawable.carta6,R.drawable.carta6gris,R.string.carta06),
        CARTA7 (7,R.drawable.carta7,R.drawable.carta7gris,R.string.carta07),
        CARTA8 (8,R.drawable.carta8,R.drawable.carta8gris,R.string.carta08),
        CARTA9 (9,R.drawable.carta9,R.drawable.carta9gris,R.string.carta09),
        CARTA10(10,R.drawable.carta10,R.drawable.carta10gris,R.string.carta10),
        CARTA11(11,R.drawable.carta11,R.drawable.carta11gris,R.string.carta11),
        CARTA12(12,R.drawable.carta12,R.drawable.carta12gris,R.string.carta12),
        CARTA13(13,R.drawable.carta13,R.drawable.carta13gris,R.string.carta13),
        CARTA14(14,R.drawable.carta14,R.drawable.carta14gris,R.string.carta14),
        CARTA15(15,R.drawable.carta15,R.drawable.carta15gris,R.string.carta15),
        CARTA16(16,R.drawable.carta16,R.drawable.carta16gris,R.string.carta16),
        CARTA17(17,R.drawable.carta17,R.drawable.carta17gris,R.string.carta17),
        CARTA18(18,R.drawable.carta18,R.drawable.carta18gris,R.string.carta18),
        CARTA19(19,R.drawable.carta19,R.drawable.carta19gris,R.string.carta19),
        CARTA20(20,R.drawable.carta20,R.drawable.carta20gris,R.string.carta20),
        CARTA21(21,R.drawable.carta21,R.drawable.carta21gris,R.string.carta21),
        CARTA22(22,R.drawable.carta22,R.drawable.carta22gris,R.string.carta22),
        CARTA23(23,R.drawable.carta23,R.drawable.carta23gris,R.string.carta23),
        CARTA24(24,R.drawable.carta24,R.drawable.carta24gris,R.string.carta24),
        CARTA25(25,R.drawable.carta25,R.drawable.carta25gris,R.string.carta25),
        CARTA26(26,R.drawable.carta26,R.drawable.carta26gris,R.string.carta26),
        CARTA27(27,R.drawable.carta27,R.drawable.carta27gris,R.string.carta27),
        CARTA28(28,R.drawable.carta28,R.drawable.carta28gris,R.string.carta28),
        CARTA29(29,R.drawable.carta29,R.drawable.carta29gris,R.string.carta29),
        CARTA30(30,R.drawable.carta30,R.drawable.carta30gris,R.string.carta30),
        CARTA31(31,R.drawable.carta31,R.drawable.carta31gris,R.string.carta31),
        CARTA32(32,R.drawable.carta32,R.drawable.carta32gris,R.string.carta32),
        CARTA33(33,R.drawable.carta33,R.drawable.carta33gris,R.string.carta33),
        CARTA34(34,R.drawable.carta34,R.drawable.carta34gris,R.string.carta34),
        CARTA35(35,R.drawable.carta35,R.drawable.carta35gris,R.string.carta35),
        CARTA36(36,R.drawable.carta36,R.drawable.carta36gris,R.string.carta36),
        CARTA37(37,R.drawable.carta37,R.drawable.carta37gris,R.string.carta37),
        CARTA38(38,R.drawable.carta38,R.drawable.carta38gris,R.string.carta38),
        CARTA39(39,R.drawable.carta39,R.drawable.carta39gris,R.string.carta39),
        CARTA40(40,R.drawable.carta40,R.drawable.carta40gris,R.string.carta40),
        CARTA41(41,R.drawable.carta41,R.drawable.carta41gris,R.string.carta41),
        CARTA42(42,R.drawable.carta42,R.drawable.carta42gris,R.string.carta42),
        CARTA43(43,R.drawable.carta43,R.drawable.carta43gris,R.string.carta43),
        CARTA44(44,R.drawable.carta44,R.drawable.carta44gris,R.string.carta44),
        CARTA45(45,R.drawable.carta45,R.drawable.carta45gris,R.string.carta45),
        CARTA46(46,R.drawable.carta46,R.drawable.carta46gris,R.string.carta46),
        CARTA47(47,R.drawable.carta47,R.drawable.carta47gris,R.string.carta47),
        CARTA48(48,R.drawable.carta48,R.drawable.carta48gris,R.string.carta48),
        CARTA49(49,R.drawable.carta49,R.drawable.carta49gris,R.string.carta49),
        CARTA50(50,R.drawable.carta50,R.drawable.carta50gris,R.string.carta50),
        CARTA51(51,R.drawable.carta51,R.drawable.carta51gris,R.string.carta51),
        CARTA52(52,R.drawable.carta52,R.drawable.carta52gris,R.string.carta52),
        CARTA53(53,R.drawable.carta53,R.drawable.carta53gris,R.string.carta53),
        CARTA54(54,R.drawable.carta54,R.drawable.carta54gris,R.string.carta54),
        /**
         * CARTA55 reuses the drawable ids of CARTA1 but has a different string id. Since it is the
         * fallback for any out-of-range index in getTipo, a bad index shows the first card's
         * images instead of throwing.
         */
        CARTA55(55,R.drawable.carta1,R.drawable.carta1gris,R.string.carta00);


        private final int num;
        private final int icono;
        private final int fondo;
        private final int nombre;

        /**
         * The four values are stored in final fields, so each card's number and resource ids are
         * fixed once the enum is initialised.
         */
        Card(int num, int icono, int fondo, int nombre) {
            this.num = num;
            this.icono = icono;
            this.fondo = fondo;
            this.nombre = nombre;
        }

        /**
         * Returns the 1-based number, so getTipo(i).getId() equals i + 1 for i from 0 to 53. For
         * example, getTipo(9) gives CARTA10, whose id is 10.
         */
        public int getId() {
            return num;
        }

        /**
         * Plain decimal text of num with no padding: CARTA7 gives "7" and CARTA55 gives "55".
         */
        public String getIdString() {
            return Integer.toString(num);
        }

        public int getIcono() {
            return icono;
        }

        /**
         * Returns the second drawable id passed to the constructor. For every constant, this is
         * the resource whose name ends in gris, while getIcono returns the other one.
         */
        public int getFondo() {
            return fondo;
        }

        /**
         * Returns a string resource id rather than text, so the caller must resolve it through
         * Android resources to display a name.
         */
        public int getNombre() {
            return nombre;
        }

    }

    // Maps a zero-based index to its card; any other index gives CARTA55
    public Card getTipo(int i){
        // Each case n returns CARTA(n + 1), which for 0 to 53 gives the same card as
        // Card.values()[i]. For example, getTipo(0) gives CARTA1 and getTipo(53) gives CARTA54.
        switch (i){
            case 0: return Card.CARTA1;
            case 1: return Card.CARTA2;
            case 2: return Card.CARTA3;
            case 3: return Card.CARTA4;
            case 4: return Card.CARTA5;
            case 5: return Card.CARTA6;
            case 6: return Card.CARTA7;
            case 7: return Card.CARTA8;
            case 8: return Card.CARTA9;
            case 9: return Card.CARTA10;
            case 10: return Card.CARTA11;
            case 11: return Card.CARTA12;
            case 12: return Card.CARTA13;
            case 13: return Card.CARTA14;
            case 14: return Card.CARTA15;
            case 15: return Card.CARTA16;
            case 16: return Card.CARTA17;
            case 17: return Card.CARTA18;
            case 18: return Card.CARTA19;
            case 19: return Card.CARTA20;
            case 20: return Card.CARTA21;
            case 21: return Card.CARTA22;
            case 22: return Card.CARTA23;
            case 23: return Card.CARTA24;
            case 24: return Card.CARTA25;
            case 25: return Card.CARTA26;
            case 26: return Card.CARTA27;
            case 27: return Card.CARTA28;
            case 28: return Card.CARTA29;
            case 29: return Card.CARTA30;
            case 30: return Card.CARTA31;
            case 31: return Card.CARTA32;
            case 32: return Card.CARTA33;
            case 33: return Card.CARTA34;
            case 34: return Card.CARTA35;
            case 35: return Card.CARTA36;
            case 36: return Card.CARTA37;
            case 37: return Card.CARTA38;
            case 38: return Card.CARTA39;
            case 39: return Card.CARTA40;
            case 40: return Card.CARTA41;
            case 41: return Card.CARTA42;
            case 42: return Card.CARTA43;
            case 43: return Card.CARTA44;
            case 44: return Card.CARTA45;
            case 45: return Card.CARTA46;
            case 46: return Card.CARTA47;
            case 47: return Card.CARTA48;
            case 48: return Card.CARTA49;
            case 49: return Card.CARTA50;
            case 50: return Card.CARTA51;
            case 51: return Card.CARTA52;
            case 52: return Card.CARTA53;
            case 53: return Card.CARTA54;
            // Reached by any negative index and by 54 or more. For example, getTipo(54) and
            // getTipo(-1) both return CARTA55, so no index can throw here.
            default:return Card.CARTA55;
        }
    }




}
