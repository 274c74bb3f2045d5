package unnamed;

public abstract class NumberParsing extends StringParserBase {
    /**
     * start and end bound the unread text; after each part, start points at the first character
     * not yet consumed, and -1 marks a rejected part. For example "1.5e3f" reads 1, then .5, then
     * e3, and accepts the final f.
     */
    public static final boolean isParsableFloat(String s) {
        int end = s.length() - 1;
        int start = 0;
        // An empty or all-whitespace string ends the loop with nothing consumed and returns false.
        while(start <= end) {
            // skip leading whitespace
            if(s.charAt(start) <= ' ') {
                start++;
                continue;
            }
            // trim trailing whitespace
            for(; end > start && s.charAt(end) <= ' '; end--) {}
            if(s.charAt(start) == '+' || s.charAt(start) == '-') {
                start++;
            }
            // A lone sign such as "-" leaves nothing to read and is rejected.
            if(start > end) {
                return false;
            }
            int isHex;
            if(s.charAt(start) == '0') {
                int next = start + 1;
                // A bare "0", with or without a sign, is accepted at once.
                if(next > end) {
                    return true;
                }
                // Setting the case bit makes both 'x' and 'X' equal 120.
                if((s.charAt(next) | 0x20) == 120) {
                    // hexadecimal significand after "0x"
                    start += 2;
                    int pos;
                    for(pos = start; pos <= end; pos++) {
                        char charAt = s.charAt(pos);
                        // The masked subtraction turns chars below '0' or 'a' into large unsigned
                        // values, so one comparison each rejects non-digits and letters outside
                        // a-f; the loop stops at the first char that is not hex.
                        if((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                            break;
                        }
                    }
                    // At least one hex digit must appear before or after the point; "0x." sets
                    // start to -1.
                    int hasIntDigits = start != pos ? 1 : 0;
                    if(pos <= end) {
                        int hasFracDigits;
                        if(s.charAt(pos) == '.') {
                            pos++;
                            for(start = pos; start <= end; start++) {
                                char charAt = s.charAt(start);
                                if((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                    break;
                                }
                            }
                            if(pos != start) {
                                hasFracDigits = 1;
                            }
                            else {
                                hasFracDigits = 0;
                            }
                        }
                        else {
                            start = pos;
                            hasFracDigits = 0;
                        }
                        if(hasIntDigits == 0 && hasFracDigits == 0) {
                            start = -1;
                        }
                    }
                    else {
                        // Digits that run to the end, as in "0x10", leave no exponent, so the
                        // string is rejected.
                        start = -1;
                    }
                    // a hexadecimal number needs a binary exponent
                    if(start == -1 || start > end) {
                        return false;
                    }
                    isHex = 1;
                }
                else {
                    isHex = 0;
                }
            }
            else {
                isHex = 0;
            }
            if(isHex == 0) {
                int pos;
                // Decimal significand, read the same way with only 0-9 as digits.
                for(pos = start; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                int hasIntDigits = start != pos ? 1 : 0;
                // Digits that run to the end, as in "42", put start past end, and the string is
                // accepted below.
                if(pos > end) {
                    start = pos;
                }
                else {
                    int hasFracDigits;
                    if(s.charAt(pos) == '.') {
                        pos++;
                        for(start = pos; start <= end && (s.charAt(start) - 48 & 0xffff) < 10; start++) {}
                        if(pos != start) {
                            hasFracDigits = 1;
                        }
                        else {
                            hasFracDigits = 0;
                        }
                    }
                    else {
                        start = pos;
                        hasFracDigits = 0;
                    }
                    if(hasIntDigits == 0 && hasFracDigits == 0) {
                        // without digits only the special values are accepted
                        String special;
                        // The remaining length picks the candidate: three chars for NaN, eight for
                        // Infinity, and any other length fails; the sign was already consumed, so
                        // "-Infinity" qualifies too.
                        if(end == start + 2) {
                            special = "NaN";
                        }
                        else if(end == start + 7) {
                            special = "Infinity";
                        }
                        else {
                            special = null;
                        }
                        if(special != null && StringMatching.indexOf(s, special, start, false) == start) {
                            start = end + 1;
                        }
                        else {
                            start = -1;
                        }
                    }
                }
                if(start == -1) {
                    return false;
                }
                if(start > end) {
                    return true;
                }
            }
            // exponent marker: 'p' for hexadecimal, 'e' for decimal
            int expPos = start + 1;
            // Setting the case bit lets 'E' and 'P' match as well.
            int marker = s.charAt(start) | 0x20;
            if(marker != (isHex != 0 ? 112 : 101)) {
                // Without an exponent, a decimal number may still end in one 'f' or 'd' suffix, as
                // in "2.5f"; in a hex number the digit loop has already consumed those letters.
                return isHex == 0 && (marker == 102 || marker == 100) && expPos > end;
            }
            // A marker must be followed by digits, so "1e" and "1e+" fail.
            if(expPos > end) {
                return false;
            }
            if(s.charAt(expPos) == '+' || s.charAt(expPos) == '-') {
                expPos = start + 2;
                if(expPos > end) {
                    return false;
                }
            }
            while(expPos <= end) {
                if((s.charAt(expPos) - 48 & 0xffff) < 10) {
                    expPos++;
                    continue;
                }
                // only a trailing 'f' or 'd' suffix may follow the exponent
                if(expPos == end) {
                    int suffix = s.charAt(expPos) | 0x20;
                    return suffix == 102 || suffix == 100;
                }
                return false;
            }
            // The exponent digits ran to the end with no suffix.
            return true;
        }
        return false;
    }

    public static Double toDoubleOrNull(String s) {
        // Null input throws here instead of returning null.
        s.getClass();
        try {
            // The shape check lets through the hex, NaN, Infinity and suffixed forms that the
            // parse method also reads; any NumberFormatException still ends in null.
            return NumberParsing.isParsableFloat(s) ? Double.parseDouble(s) : null;
        }
        catch(NumberFormatException ex) {
        }

        return null;
    }

    public static Float toFloatOrNull(String s) {
        s.getClass();
        try {
            return NumberParsing.isParsableFloat(s) ? Float.parseFloat(s) : null;
        }
        catch(NumberFormatException ex) {
        }

        return null;
    }
}
