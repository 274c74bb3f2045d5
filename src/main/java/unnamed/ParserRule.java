/*
 * Two rules of ExpressionParser's recursive-descent grammar, which reach the other rules through
 * ParserRef holders and share one ParserPosition over the tokens. The constructor's argument order
 * picks the rule:
 * - (position, self, power, tokens), the unary rule: a leading '-' negates the next unary term,
 *   a leading '+' is skipped, anything else is a power term.
 * - (tokens, position, unary, power), the sum rule: products (ExpressionParser.parseProduct)
 *   joined left to right by '+' and '-'; it is the whole formula and the inside of brackets.
 * parse() runs the rule from the current position and gives its Expression.
 */
package unnamed;

import java.util.ArrayList;

public final class ParserRule implements Task2 {
    public final boolean sum;
    public final ParserPosition position;
    public final ParserRef unary;
    public final ParserRef power;
    public final ArrayList tokens;

    public ParserRule(ParserPosition position, ParserRef self, ParserRef power, ArrayList tokens) {
        this.sum = false;
        this.position = position;
        this.unary = self;
        this.power = power;
        this.tokens = tokens;
    }

    public ParserRule(ArrayList tokens, ParserPosition position, ParserRef unary, ParserRef power) {
        this.sum = true;
        this.position = position;
        this.unary = unary;
        this.power = power;
        this.tokens = tokens;
    }

    @Override
    public Object parse() {
        if (sum) {
            Expression expression = ExpressionParser.parseProduct(position, unary, power, tokens);
            while (ExpressionParser.isOperatorAt(position, tokens, '+') || ExpressionParser.isOperatorAt(position, tokens, '-')) {
                char operator = ((OperatorToken) tokens.get(position.index)).symbol;
                position.index++;
                expression = new BinaryNode(operator, expression, ExpressionParser.parseProduct(position, unary, power, tokens));
            }
            return expression;
        }
        if (ExpressionParser.isOperatorAt(position, tokens, '-')) {
            position.index++;
            return new NegateNode((Expression) ((Task2) unary.value).parse());
        }
        if (ExpressionParser.isOperatorAt(position, tokens, '+')) {
            position.index++;
            return ((Task2) unary.value).parse();
        }
        return ((Task2) power.value).parse();
    }
}
