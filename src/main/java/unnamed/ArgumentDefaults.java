package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the type of one route argument, by kind: 25 to 27 the artist_detail arguments (name,
 * music count, cover path, which may be the literal "null"), 28 and 29 the player's id and title.
 */
public final class ArgumentDefaults implements Function1 {
    public final byte kind;

    public ArgumentDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
        switch (this.kind) {
            case 26:
            case 28:
                builder.setType(NavType.IntType);
                break;
            case 27:
                builder.setType(NavType.StringType);
                builder.setNullable(true);
                break;
            default:
                builder.setType(NavType.StringType);
                break;
        }
        return Unit.INSTANCE;
    }
}
