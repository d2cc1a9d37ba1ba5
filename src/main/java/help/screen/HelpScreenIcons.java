package help.screen;

import kotlin.jvm.functions.Function2;

/**
 * The help cards' icons under the names the help screen reads them: HelpScreenComposableSingletons'
 * lambdas, in the cards' order (help page, contact support, user guide, spirometer update, about).
 */
public final class HelpScreenIcons {
    public static final HelpScreenIcons INSTANCE = new HelpScreenIcons();

    public final Function2 getHelpPageIcon() {
        return HelpScreenComposableSingletons.INSTANCE.getLambda1();
    }

    public final Function2 getContactSupportIcon() {
        return HelpScreenComposableSingletons.INSTANCE.getLambda2();
    }

    public final Function2 getUserGuideIcon() {
        return HelpScreenComposableSingletons.INSTANCE.getLambda3();
    }

    public final Function2 getSpirometerIcon() {
        return HelpScreenComposableSingletons.INSTANCE.getLambda4();
    }

    public final Function2 getAboutIcon() {
        return HelpScreenComposableSingletons.INSTANCE.getLambda5();
    }
}
