/*
 * Button that can carry a ChatOption, returned by getOption. Constructors without a size make it
 * 150 by 20; only the ChatOption constructor stores one, the others leave it null.
 */
package unnamed;

public class OptionButton
extends Button {
    private final ChatOption option;

    public OptionButton(int id, int x, int y, String s) {
        this(id, x, y, null, s);
    }

    public OptionButton(int id, int x, int y, int width, int height, String s) {
        super(id, x, y, width, height, s);
        option = null;
    }

    public OptionButton(int id, int x, int y, ChatOption chatoption, String s) {
        super(id, x, y, 150, 20, s);
        option = chatoption;
    }

    public ChatOption getOption() {
        return option;
    }
}
