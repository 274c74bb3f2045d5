/*
 * Parses a one-variable formula typed as text into an Expression tree, and evaluates that tree for
 * a given x. parse keeps only the text after the first '=', removes spaces and tabs, and rewrites
 * a few symbols. It then tokenizes into numbers, lowercase identifiers and operator characters,
 * and splits identifiers into known names taken from functionNames. A recursive-descent parser
 * built from mutually referring ParserRef holders consumes the tokens, sharing one ParserPosition
 * cursor. parseSafely adds a length limit and turns any error into a Failure. evaluate walks the
 * finished tree recursively, looking up calls in functionTable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Result.Failure;

public final class ExpressionParser {
    public static final ExpressionParser INSTANCE = new ExpressionParser();
    /**
     * Maps each lowercase call name to its MathFunction. evaluate looks names up here, and they
     * match because parse lowercases every identifier. Aliases such as tan and tg get separate
     * instances.
     */
    public static final Map functionTable;
    /**
     * Built on first getValue. parse tries these names in list order and takes the first one that
     * prefixes the remaining identifier, so the order decides between overlapping names.
     */
    public static final LazyValue functionNames;

    static {
        Pair pair = new Pair("sin", new MathFunction((byte) 4));
        Pair pair2 = new Pair("cos", new MathFunction((byte) 6));
        Pair pair3 = new Pair("tan", new MathFunction((byte) 12));
        Pair pair4 = new Pair("tg", new MathFunction((byte) 13));
        Pair pair5 = new Pair("ctg", new MathFunction((byte) 15));
        Pair pair6 = new Pair("cot", new MathFunction((byte) 16));
        Pair pair7 = new Pair("asin", new MathFunction((byte) 17));
        Pair pair8 = new Pair("arcsin", new MathFunction((byte) 18));
        Pair pair9 = new Pair("acos", new MathFunction((byte) 19));
        Pair pair10 = new Pair("arccos", new MathFunction((byte) 20));
        Pair pair11 = new Pair("atan", new MathFunction((byte) 14));
        Pair pair12 = new Pair("arctg", new MathFunction((byte) 21));
        Pair pair13 = new Pair("arctan", new MathFunction((byte) 22));
        Pair pair14 = new Pair("sqrt", new MathFunction((byte) 23));
        Pair pair15 = new Pair("abs", new MathFunction((byte) 24));
        Pair pair16 = new Pair("ln", new MathFunction((byte) 25));
        Pair pair17 = new Pair("log", new MathFunction((byte) 26));
        Pair pair18 = new Pair("lg", new MathFunction((byte) 27));
        Pair pair19 = new Pair("exp", new MathFunction((byte) 28));
        Pair pair20 = new Pair("floor", new MathFunction((byte) 5));
        Pair pair21 = new Pair("ceil", new MathFunction((byte) 7));
        Pair pair22 = new Pair("round", new MathFunction((byte) 8));
        Pair pair23 = new Pair("sign", new MathFunction((byte) 9));
        Pair pair24 = new Pair("min", new MathFunction((byte) 10));
        Pair pair25 = new Pair("max", new MathFunction((byte) 11));
        functionTable = MapUtils.toMap(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11,
                pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19, pair20, pair21, pair22, pair23, pair24, pair25});
        functionNames = new LazyValue(new Initializer((byte) 22));
    }

    /**
     * Recursive post-order evaluation. For example, BinaryNode('+', NumValue 2, the variable) at x
     * = 3 evaluates both sides to 2 and 3 and returns 5.0. A node of any other type is reported
     * and yields 0.0.
     */
    public static double evaluate(Expression node, double x) {
        if (node instanceof NumValue) {
            return ((NumValue) node).v;
        } else if (node.equals(VariableNode.INSTANCE)) {
            return x;
        } else {
            if (node instanceof NegateNode) {
                NegateNode unary = (NegateNode) node;
                return -evaluate(unary.operand, x);
            } else if (node instanceof FunctionCallNode) {
                FunctionCallNode function = (FunctionCallNode) node;
                List arguments = function.arguments;
                // Arguments are evaluated left to right into a double array, which is handed to
                // the function as a whole. The result is read back through Number.
                Function mathFunction = (Function) MapUtils.get(function.name, functionTable);
                int size = arguments.size();
                double[] doubleArray = new double[size];
                for (int i = 0; i < size; i++) {
                    doubleArray[i] = evaluate((Expression) arguments.get(i), x);
                }
                Number result = (Number) mathFunction.apply(doubleArray);
                return result.doubleValue();
            } else if (node instanceof BinaryNode) {
                BinaryNode binary = (BinaryNode) node;
                double left = evaluate(binary.left, x);
                double right = evaluate(binary.right, x);
                char operator = binary.operator;
                // Plain double arithmetic applies, so 1 / 0 gives Infinity rather than throwing.
                // Any operator not listed, such as '^', goes to Math.pow, so 2 ^ 3 gives 8.0.
                if (operator != '*') {
                    if (operator != '+') {
                        if (operator != '-') {
                            if (operator == '/') {
                                return left / right;
                            }
                            // Any other operator is exponentiation
                            return Math.pow(left, right);
                        } else {
                            return left - right;
                        }
                    } else {
                        return left + right;
                    }
                } else {
                    return left * right;
                }
            }
        }
        ErrorReporter.report();
        return 0.0;
    }

    /**
     * Throws ParseException for a malformed number, an unexpected character, an unknown name or
     * leftover tokens.
     */
    public static Expression parse(String str) throws ParseException {
        String stripped = StringUtil.strip(str).toString();
        Integer equalsIndex = Integer.valueOf(StringUtil.indexOf(stripped, '=', 0, 6));
        // A negative index means there is no '='. With one, "y = x^2" keeps only " x^2" after the
        // first '='.
        if (!(equalsIndex.intValue() >= 0)) {
            equalsIndex = null;
        }
        // Only the part after '=' is parsed
        String afterEquals;
        if (equalsIndex != null) {
            int i = equalsIndex.intValue();
            afterEquals = stripped.substring(i + 1);
        } else {
            afterEquals = stripped;
        }
        // All spaces and tabs are removed, so "2 x" becomes "2x". Later that parses as an implicit
        // product.
        String cleanedWithoutSpaces = StringReplacer.replace(StringReplacer.replace(afterEquals, " ", ""), "\t", "");
        // Applied in list order: the two multiplication signs become '*', the division sign '/', a
        // comma a decimal point, and π "pi". Because commas turn into points, ';' has to serve as
        // the argument separator.
        Pair[] pairArr = new Pair[]{new Pair("\u00b7", "*"), new Pair("\u00d7", "*"), new Pair("\u00f7", "/"),
                new Pair(",", "."), new Pair("\u03c0", "pi")};
        List symbolReplacement = Collections2.asList(pairArr);
        for (Iterator iterator = symbolReplacement.iterator(); iterator.hasNext();) {
            Pair pair = (Pair) iterator.next();
            String oldValue = (String) pair.getFirst();
            String newValue = (String) pair.getSecond();
            cleanedWithoutSpaces = StringReplacer.replace(cleanedWithoutSpaces, oldValue, newValue);
        }
        ArrayList list2 = new ArrayList();
        int i = 0;
        while (i < cleanedWithoutSpaces.length()) {
            char ch = cleanedWithoutSpaces.charAt(i);
            // A number token is the longest run of digits and dots. A run the number parser
            // rejects is reported with its full text after "bad number ".
            if (Character.isDigit(ch) || ch == '.') {
                int startIndex = i;
                int endIndex = i + 1;
                while (endIndex < cleanedWithoutSpaces.length() &&
                        (Character.isDigit(cleanedWithoutSpaces.charAt(endIndex)) || cleanedWithoutSpaces.charAt(endIndex) == '.')) {
                    endIndex++;
                }
                int endIndex1 = endIndex;
                String num = cleanedWithoutSpaces.substring(startIndex, endIndex);
                Double value = NumberParsing.toDoubleOrNull(num);
                if (value != null) {
                    double valueToken = value;
                    list2.add(new DoubleValue(valueToken));
                    i = endIndex1;
                } else {
                    String token = "bad number ".concat(cleanedWithoutSpaces.substring(startIndex, endIndex1));
                    throw new ParseException(token);
                }
            } else {
                // Only ASCII letters count: '{' follows 'z' and '[' follows 'Z'. Lowercasing with
                // Locale.ROOT keeps "SIN" equal to "sin" whatever the device locale.
                if (('a' <= ch && ch < '{') || ('A' <= ch && ch < '[')) {
                    int startIndex2 = i;
                    int endIndex2 = i + 1;
                    while (endIndex2 < cleanedWithoutSpaces.length()) {
                        char current = cleanedWithoutSpaces.charAt(endIndex2);
                        if (('a' <= current && current < '{') || ('A' <= current && current < '[')) {
                            endIndex2++;
                            continue;
                        }
                        break;
                    }
                    int endIndex1 = endIndex2;
                    String substring = cleanedWithoutSpaces.substring(startIndex2, endIndex2);
                    substring = ((String) substring).toLowerCase(Locale.ROOT);
                    String identifier = substring;
                    list2.add(new IdentifierToken(Objects.requireNonNull(identifier)));
                    i = endIndex1;
                } else {
                    String text = "+-*/^();";
                    char ch2 = ch;
                    if (StringUtil.contains(text, ch2)) {
                        // ';' becomes a ',' operator token. A real comma never reaches this point,
                        // since it was already turned into '.'.
                        if (ch == ';') ch = ',';
                        list2.add(new OperatorToken(ch));
                        i++;
                    } else {
                        // Any other character, such as '!', stops parsing with a message quoting
                        // it.
                        String message = "unexpected " + (char) 34 + ch + (char) 34;
                        throw new ParseException(message);
                    }
                }
            }
        }
        // Split each identifier into known function or constant names
        ArrayList newTokens = new ArrayList();
        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            Token token = (Token) iterator2.next();
            if (token instanceof IdentifierToken) {
                String text3 = ((IdentifierToken) token).text;
                // Greedy splitting: the first listed name that prefixes the remaining text is
                // emitted and cut off, and this repeats until nothing is left. If no name matches
                // the remainder, the error quotes that remainder, not the whole identifier.
                while (text3.length() > 0) {
                    String prefix = null;
                    Iterator iterator3 = ((List) functionNames.getValue()).iterator();
                    while (true) {
                        if (iterator3.hasNext()) {
                            String curr = (String) iterator3.next();
                            if (StringReplacer.startsWith(text3, curr, false)) {
                                prefix = curr;
                                break;
                            }
                        } else {
                            break; // no match found
                        }
                    }
                    if (prefix == null) {
                        String message2 = "unknown \"" + text3 + (char) 34;
                        throw new ParseException(message2);
                    }

                    newTokens.add(new IdentifierToken(prefix));
                    text3 = StringUtil.dropPrefix(text3, prefix.length());
                }
            } else {
                newTokens.add(token);
            }
        }
        // All rules share one position cursor. The holders exist before their values, so rules
        // built earlier can call rules assigned later, which is what allows recursion through
        // brackets. Parsing starts from ref.
        ParserPosition position = new ParserPosition();
        ParserRef ref = new ParserRef();
        ParserRef multiplicativeParser = new ParserRef();
        ParserRef unaryParser = new ParserRef();
        unaryParser.value = new ActionTask(position, multiplicativeParser, newTokens, ref, unaryParser, (byte) 7);
        multiplicativeParser.value = new ParserRule(position, multiplicativeParser, unaryParser, newTokens);
        ref.value = new ParserRule(newTokens, position, multiplicativeParser, unaryParser);
        Expression expression = (Expression) ((Task2) ref.value).parse();
        // The grammar stops at the first token it cannot use. Anything left over, such as an
        // unmatched ')', is reported as unexpected.
        if (position.index < newTokens.size()) {
            Token token2 = (Token) newTokens.get(position.index);
            String displayText;
            // Numbers are shown through String.valueOf, so a leftover 3 appears as "3.0".
            if (token2 instanceof DoubleValue) {
                double value2 = ((DoubleValue) token2).value;
                displayText = String.valueOf(value2);
            } else if (token2 instanceof IdentifierToken) {
                displayText = ((IdentifierToken) token2).text;
            } else if (token2 instanceof OperatorToken) {
                char operatorChar = ((OperatorToken) token2).symbol;
                displayText = String.valueOf(operatorChar);
            } else {
                ErrorReporter.report();
                return null;
            }
            String message3 = "unexpected " + (char) 34 + displayText + (char) 34;
            throw new ParseException(message3);
        }
        return expression;
    }

    /**
     * The bounds check comes first, so the end of input gives false rather than an index error.
     */
    public static final boolean isOperatorAt(ParserPosition position, ArrayList tokens, char symbol) {
        return position.index < tokens.size() && BoolUtils.areEqual(tokens.get(position.index), new OperatorToken(symbol));
    }

    /**
     * Parses a left-associative chain of '*' and '/', so "a/b/c" becomes (a/b)/c. After an
     * explicit operator the right side comes from the unary rule. A number, name or '(' straight
     * after an operand instead adds an implicit '*' using the power rule, so "2x" and "2(x+1)"
     * become products. A following '-' is not one of those tokens, so "2-3" ends the chain here.
     */
    public static final Expression parseProduct(ParserPosition position, ParserRef unaryParser, ParserRef powerParser, ArrayList tokens) {
        Object unary = unaryParser.value;
        // The holders are filled by parse before any rule runs. A null here means a rule was
        // invoked before that wiring was done.
        if (unary == null) {
            BoolUtils.throwUninitialized("unary");
            throw null;
        }
        Expression expression = (Expression) ((Task2) unary).parse();
        while (true) {
            if (!isOperatorAt(position, tokens, '*') && !isOperatorAt(position, tokens, '/')) {
                if (position.index < tokens.size()) {
                    Token token = (Token) tokens.get(position.index);
                    // A number, name or '(' right after an operand means implicit multiplication
                    if (token instanceof DoubleValue || token instanceof IdentifierToken || BoolUtils.areEqual(token, new OperatorToken('('))) {
                        Object power = powerParser.value;
                        if (power == null) {
                            BoolUtils.throwUninitialized("power");
                            throw null;
                        }
                        Expression right = (Expression) ((Task2) power).parse();
                        expression = new BinaryNode('*', expression, right);
                        continue;
                    }
                }
                return expression;
            }
            Object operatorToken = tokens.get(position.index);
            char operator = ((OperatorToken) operatorToken).symbol;
            // The cursor moves past the operator before the right operand is parsed, so that
            // operand starts at the next token.
            position.index++;
            Object nextUnary = unaryParser.value;
            if (nextUnary == null) {
                BoolUtils.throwUninitialized("unary");
                throw null;
            }
            Expression right = (Expression) ((Task2) nextUnary).parse();
            expression = new BinaryNode(operator, expression, right);
        }
    }

    /**
     * Input longer than 300 characters is rejected as "too long" without parsing. Any Throwable
     * from parse, not only ParseException, is returned as a Failure instead of being thrown. On
     * success, this parser and the tree are wrapped in a DispatchFunction2.
     */
    public final Object parseSafely(String expression) {
        if (expression.length() <= 300) {
            try {
                Expression expr = parse(expression);
                return new DispatchFunction2(this, expr);
            } catch (Throwable e) {
                return new Failure(e);
            }
        } else {
            ParseException parseError;
            String errorMessage = "too long";
            parseError = new ParseException(errorMessage);
            return new Failure(parseError);
        }
    }
}
