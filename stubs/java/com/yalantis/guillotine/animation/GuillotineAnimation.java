package com.yalantis.guillotine.animation;

import android.view.View;

/**
 * Stand-in for the guillotine menu library, which no registry here serves. It plays no
 * animation: the menu stays as laid out when built, the opening view shows it and the closing
 * view hides it.
 */
public class GuillotineAnimation {

    private GuillotineAnimation(final GuillotineBuilder builder) {
        builder.openingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.guillotineView.setVisibility(View.VISIBLE);
            }
        });
        builder.closingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.guillotineView.setVisibility(View.GONE);
            }
        });
    }

    public static class GuillotineBuilder {
        private final View guillotineView;
        private final View closingView;
        private final View openingView;

        public GuillotineBuilder(View guillotineView, View closingView, View openingView) {
            this.guillotineView = guillotineView;
            this.closingView = closingView;
            this.openingView = openingView;
        }

        /**
         * The library bounces this bar as the menu closes; the stand-in has no animation to play.
         */
        public GuillotineBuilder setActionBarViewForAnimation(View actionBarView) {
            return this;
        }

        public GuillotineAnimation build() {
            return new GuillotineAnimation(this);
        }
    }
}
