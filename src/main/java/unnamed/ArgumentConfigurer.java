package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the type of one route argument, by kind: 0 artist, 11 to 17 the seven playlist_detail
 * arguments, 18 the search query (an empty string when absent). The text arguments that a route
 * may carry as the literal "null" are nullable.
 */
public final class ArgumentConfigurer implements Function1 {
    public final byte kind;

    public ArgumentConfigurer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
        switch (this.kind) {
            case 11:
            case 16:
                builder.setType(NavType.IntType);
                break;
            case 17:
                builder.setType(NavType.BoolType);
                break;
            case 13:
            case 14:
            case 15:
                builder.setType(NavType.StringType);
                builder.setNullable(true);
                break;
            case 18:
                builder.setType(NavType.StringType);
                builder.setDefaultValue("");
                break;
            default:
                builder.setType(NavType.StringType);
                break;
        }
        return Unit.INSTANCE;
    }
}
