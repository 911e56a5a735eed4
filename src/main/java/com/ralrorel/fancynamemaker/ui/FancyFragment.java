/*
 * Takes the user's text and wraps it in each of a fixed set of decoration strings, showing every
 * result in a vertical list, with a bottom sheet that holds a grid of characters. onCreateView
 * looks up the views by ID, keeps the sheet's layout and behavior, and connects the character
 * grid, the backspace button and the sheet callback to listener objects that are given this
 * fragment. onViewCreated then creates the two string lists and attaches a text watcher that calls
 * populateDecorations on each edit. That method rebuilds the decorated strings and installs a new
 * adapter. The binding and both lists are shared state, so populateDecorations relies on
 * onCreateView and onViewCreated having run first.
 */
package com.ralrorel.fancynamemaker.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrorel.fancynamemaker.R;
import com.onesignal.r2_2;

import app.adapter.EmojiAdapter;
import app.adapter.ItemAdapter;
import databinding.FragmentFancyBinding;
import databinding.TestIncludeBinding;
import ads.BackspaceClickListener;
import ads.FancyBottomSheetCallback;
import ads.FancyInputListener;
import ads.FancySheetToggleListener;
import ads.VisibilityToggleListener;

import java.util.ArrayList;

public final class FancyFragment extends Fragment {
    /**
     * Assigned once in onCreateView after every required view is found; each later use checks it
     * for null, and the null branch ends in a throw.
     */
    public FragmentFancyBinding binding;
    /**
     * Behavior taken from bottomSheetLayout with BottomSheetBehavior.from, and given this
     * fragment's FancyBottomSheetCallback in onCreateView.
     */
    public BottomSheetBehavior<?> bottomSheetBehavior;
    public LinearLayout bottomSheetLayout;
    /**
     * Replaced with a new ItemAdapter over decoratedTexts, labelled "Decoration", on every
     * populateDecorations call.
     */
    public ItemAdapter decorationAdapter;
    /**
     * Decoration strings, created empty in onViewCreated and cleared and refilled in full by each
     * populateDecorations call.
     */
    public ArrayList<String> decorations;
    /**
     * Holds one finished string per entry of decorations, in the same order; it is cleared at the
     * start of every rebuild so results never pile up across edits.
     */
    public ArrayList<String> decoratedTexts;
    /**
     * Root layout of the included sheet; onViewCreated gives it a VisibilityToggleListener only
     * when it is non-null.
     */
    public RelativeLayout searchBar;
    public ImageView selectionIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        r2_2.f(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(R.layout.frag_fancy, container, false);
        // i always holds the ID currently being looked up, so if a lookup returns null the
        // exception at the end names that view. For example, a layout without rvFancy leaves i at
        // R.id.rvFancy.
        int i = R.id.drawLine;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.drawLine);
        if (textView != null) {
            i = R.id.edtSignature;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edtSignature);
            if (editText != null) {
                i = R.id.ic_selection;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_selection);
                if (imageView != null) {
                    i = R.id.rl_searchBar;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rl_searchBar);
                    if (constraintLayout != null) {
                        i = R.id.rvFancy;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFancy);
                        if (recyclerView != null) {
                            i = R.id.test;
                            View sheetView = ViewBindings.findChildViewById(inflate, R.id.test);
                            if (sheetView != null) {
                                // The included sheet layout gets its own binding, and the fragment
                                // reads the sheet's bottomSheetLayout, rootLayout, ivIcon,
                                // btnBackspace and rvCharacters through it.
                                TestIncludeBinding sheetBinding = TestIncludeBinding.bind(sheetView);
                                i = R.id.textview_header;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textview_header);
                                if (textView2 != null) {
                                    // The binding is built only after all seven lookups have
                                    // succeeded, so no field of it is a missing view.
                                    this.binding = new FragmentFancyBinding((ConstraintLayout) inflate, textView, editText, imageView, constraintLayout, recyclerView, sheetBinding, textView2);
                                    LinearLayout linearLayout = sheetBinding.bottomSheetLayout;
                                    r2_2.e(linearLayout, "binding.test.bottomSheetLayout");
                                    this.bottomSheetLayout = linearLayout;
                                    // BottomSheetBehavior.from throws IllegalArgumentException
                                    // when the view's layout params are not CoordinatorLayout
                                    // params carrying a BottomSheetBehavior, so the layout has to
                                    // supply one.
                                    this.bottomSheetBehavior = BottomSheetBehavior.from(linearLayout);
                                    FragmentFancyBinding fragmentFancyBinding = this.binding;
                                    if (fragmentFancyBinding == null) {
                                        r2_2.l("binding");
                                        throw null;
                                    }
                                    TestIncludeBinding testIncludeBinding = fragmentFancyBinding.test;
                                    this.searchBar = testIncludeBinding.rootLayout;
                                    this.selectionIcon = testIncludeBinding.ivIcon;
                                    // 8 is View.GONE, so the backspace button starts hidden; this
                                    // class never sets it visible again.
                                    testIncludeBinding.btnBackspace.setVisibility(8);
                                    // Each entry of the characters string-array resource becomes
                                    // one cell of the sheet's grid.
                                    String[] stringArray = getResources().getStringArray(R.array.characters);
                                    r2_2.e(stringArray, "resources.getStringArray(R.array.characters)");
                                    // The input listener is given this fragment so that it can
                                    // reach the fragment's public fields.
                                    EmojiAdapter emojiAdapter = new EmojiAdapter(stringArray, requireContext(), new FancyInputListener(this));
                                    FragmentFancyBinding fragmentFancyBinding3 = this.binding;
                                    if (fragmentFancyBinding3 == null) {
                                        r2_2.l("binding");
                                        throw null;
                                    }
                                    // The grid shows six characters per row.
                                    fragmentFancyBinding3.test.rvCharacters.setLayoutManager(new GridLayoutManager(getActivity(), 6));
                                    FragmentFancyBinding fragmentFancyBinding4 = this.binding;
                                    if (fragmentFancyBinding4 == null) {
                                        r2_2.l("binding");
                                        throw null;
                                    }
                                    fragmentFancyBinding4.test.rvCharacters.setAdapter(emojiAdapter);
                                    FragmentFancyBinding fragmentFancyBinding5 = this.binding;
                                    if (fragmentFancyBinding5 == null) {
                                        r2_2.l("binding");
                                        throw null;
                                    }
                                    // Backspace clicks are handled by a listener that is given
                                    // this fragment, like the other listeners here.
                                    fragmentFancyBinding5.test.btnBackspace.setOnClickListener(new BackspaceClickListener(this));
                                    BottomSheetBehavior<?> bottomSheetBehavior2 = this.bottomSheetBehavior;
                                    r2_2.c(bottomSheetBehavior2);
                                    FancyBottomSheetCallback fancyBottomSheetCallback = new FancyBottomSheetCallback(this);
                                    // Replaces every registered callback with this fragment's one
                                    bottomSheetBehavior2.setBottomSheetCallback(fancyBottomSheetCallback);
                                    FragmentFancyBinding fragmentFancyBinding6 = this.binding;
                                    if (fragmentFancyBinding6 != null) {
                                        return fragmentFancyBinding6.root;
                                    }
                                    r2_2.l("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // saved ID in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        r2_2.f(view, "view");
        Log.d("ADSFunction", "onViewCreated:FragmentFaancy ");
        // New lists on every view creation, so a recreated view does not carry over decorations
        // from the old one.
        this.decorations = new ArrayList<>();
        this.decoratedTexts = new ArrayList<>();
        FragmentFancyBinding fragmentFancyBinding = this.binding;
        if (fragmentFancyBinding == null) {
            r2_2.l("binding");
            throw null;
        }
        // Together with the next call, this keeps a long press on the input from starting text
        // selection.
        fragmentFancyBinding.edtSignature.setLongClickable(false);
        FragmentFancyBinding fragmentFancyBinding2 = this.binding;
        if (fragmentFancyBinding2 == null) {
            r2_2.l("binding");
            throw null;
        }
        fragmentFancyBinding2.edtSignature.setTextIsSelectable(false);
        FragmentFancyBinding fragmentFancyBinding3 = this.binding;
        if (fragmentFancyBinding3 == null) {
            r2_2.l("binding");
            throw null;
        }
        // Only onTextChanged does any work; the other two callbacks just pass their argument to
        // r2_2.f.
        fragmentFancyBinding3.edtSignature.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                r2_2.f(editable, "s");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                r2_2.f(charSequence, "s");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                r2_2.f(charSequence, "s");
                // Any non-empty text rebuilds the whole list around it; typing "Sam" one letter at
                // a time rebuilds it three times, around "S", "Sa" and "Sam".
                if (charSequence.length() > 0) {
                    FancyFragment.this.populateDecorations(charSequence);
                    FragmentFancyBinding fragmentFancyBinding = FancyFragment.this.binding;
                    if (fragmentFancyBinding == null) {
                        r2_2.l("binding");
                        throw null;
                    }
                    fragmentFancyBinding.textviewHeader.setVisibility(8);
                } else {
                    FragmentFancyBinding fragmentFancyBinding2 = FancyFragment.this.binding;
                    if (fragmentFancyBinding2 == null) {
                        r2_2.l("binding");
                        throw null;
                    }
                    fragmentFancyBinding2.textviewHeader.setVisibility(0);
                    FragmentFancyBinding fragmentFancyBinding3 = FancyFragment.this.binding;
                    if (fragmentFancyBinding3 == null) {
                        r2_2.l("binding");
                        throw null;
                    }
                    // The list is filled around the word "Preview" only when the field's own text
                    // is empty as well, so an empty field still shows sample output.
                    if (TextUtils.isEmpty(fragmentFancyBinding3.edtSignature.getText().toString())) {
                        FancyFragment.this.populateDecorations(new StringBuilder().append("Preview"));
                    }
                }
            }
        });
        FragmentFancyBinding fragmentFancyBinding4 = this.binding;
        if (fragmentFancyBinding4 == null) {
            r2_2.l("binding");
            throw null;
        }
        // Taps on the selection icon are sent to FancySheetToggleListener along with this
        // fragment.
        fragmentFancyBinding4.icSelection.setOnClickListener(new FancySheetToggleListener(this));
        RelativeLayout relativeLayout = this.searchBar;
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new VisibilityToggleListener(this));
        }
    }

    /**
     * Rebuilds the list for the given text: it refills decorations, builds one wrapped string per
     * decoration into decoratedTexts, then attaches a new ItemAdapter to rvFancy. It expects
     * decoratedTexts to exist, which is why onViewCreated creates both lists before the text
     * watcher can call it.
     */
    public final void populateDecorations(CharSequence charSequence) {
        ArrayList<String> results = this.decoratedTexts;
        r2_2.c(results);
        // Clearing first is what makes repeated calls replace the old results instead of adding to
        // them.
        results.clear();
        // Every null check below tests the same local reference, so each one gives the same
        // result; when decorations is non-null, every add runs.
        ArrayList<String> arrayList = this.decorations;
        if (arrayList != null) {
            arrayList.clear();
        }
        if (arrayList != null) {
            // The entries are added in a fixed order, which sets the row order of the list.
            // Repeated entries are kept, so a repeated decoration gives a repeated row.
            arrayList.add("\u255a\u00bb\u2605");
        }
        if (arrayList != null) {
            arrayList.add("\u2764(\u25cf");
        }
        if (arrayList != null) {
            arrayList.add("\u266a\u250f(\u00b0");
        }
        if (arrayList != null) {
            arrayList.add("\u2763\u10da\u0298");
        }
        if (arrayList != null) {
            arrayList.add("\u2744\uff61\u25d5 ");
        }
        if (arrayList != null) {
            arrayList.add("\u2665\u2661\u25d9");
        }
        if (arrayList != null) {
            arrayList.add("\u2051\u263e\u02d9\u2740");
        }
        if (arrayList != null) {
            arrayList.add("\u272e{\u25d5");
        }
        if (arrayList != null) {
            arrayList.add("\u2603\uff08*^");
        }
        if (arrayList != null) {
            arrayList.add("\u10e6\u10e6(\u2229");
        }
        if (arrayList != null) {
            arrayList.add("\u2600\u2600\u2661\u2661");
        }
        if (arrayList != null) {
            arrayList.add("\u2763\u2363\u25d5");
        }
        if (arrayList != null) {
            arrayList.add("\u272c\u272c\uff08\u2312");
        }
        if (arrayList != null) {
            arrayList.add("\u2764\u25c9");
        }
        if (arrayList != null) {
            arrayList.add("\u2730(\u2764");
        }
        if (arrayList != null) {
            arrayList.add("\u25cf\u25ac\u0d60\u0d60\u25ac");
        }
        if (arrayList != null) {
            arrayList.add("\u273f\u25e1");
        }
        if (arrayList != null) {
            arrayList.add("\u27b3\u2665");
        }
        if (arrayList != null) {
            arrayList.add("\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764");
        }
        if (arrayList != null) {
            arrayList.add("\u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764");
        }
        if (arrayList != null) {
            arrayList.add("\u2600\uc6c3");
        }
        if (arrayList != null) {
            arrayList.add("\u261c\u2606\u261e");
        }
        if (arrayList != null) {
            arrayList.add("\u21ab\u2763(\u25d5");
        }
        if (arrayList != null) {
            arrayList.add("\u2600\u2600\uff61\u25d5");
        }
        if (arrayList != null) {
            arrayList.add("\u2744\u2665");
        }
        if (arrayList != null) {
            arrayList.add("\u2600(\u10e6");
        }
        if (arrayList != null) {
            arrayList.add("(\u25b0\u02d8");
        }
        if (arrayList != null) {
            arrayList.add("\u2763\u2764---\u00bb [");
        }
        if (arrayList != null) {
            arrayList.add("\u25cf\u2661\u25ac");
        }
        if (arrayList != null) {
            arrayList.add("\u261c\u2606\u261e");
        }
        if (arrayList != null) {
            arrayList.add("\u3010\u2605\u3011\u3010\u2605\u3011");
        }
        if (arrayList != null) {
            arrayList.add("\u2764\u2763\u2665");
        }
        if (arrayList != null) {
            arrayList.add("\u270c\u270c(\u2022\u0e34");
        }
        if (arrayList != null) {
            arrayList.add("\u10da\u2763\u2606(\u2741");
        }
        if (arrayList != null) {
            arrayList.add("\u2763\u2665(\uff61\u25d5");
        }
        if (arrayList != null) {
            arrayList.add("\u2665\u2563[-");
        }
        if (arrayList != null) {
            arrayList.add("\u2665\u203f\u2665");
        }
        if (arrayList != null) {
            arrayList.add("\u2661\uff3e\u25bd");
        }
        if (arrayList != null) {
            arrayList.add("*\u2022.\u00b8\u2661");
        }
        if (arrayList != null) {
            arrayList.add("\u1555\u0f3c\u272a\u0644\u035c");
        }
        if (arrayList != null) {
            arrayList.add("\u4e41\u0f0d \u02f5 \u25d5 ");
        }
        if (arrayList != null) {
            arrayList.add("\u10da\u0f3c \u2580\u033f ");
        }
        if (arrayList != null) {
            arrayList.add("\u25cf\u25ac\u25ac\u25ac\u25ac\u0e51\u06e9");
        }
        if (arrayList != null) {
            arrayList.add("\u2282\u25c9");
        }
        if (arrayList != null) {
            arrayList.add("\u2591\u2592\u2593\u2588\u25ba\u2500\u2550");
        }
        if (arrayList != null) {
            arrayList.add("\u21ab\u21ab\u21ab\u21ab\u21ab");
        }
        if (arrayList != null) {
            arrayList.add("\u21a4\u21a4\u2764");
        }
        if (arrayList != null) {
            arrayList.add("\u2022------\u00bb");
        }
        if (arrayList != null) {
            arrayList.add("\u262e\u2581\u2582\u2583\u2584");
        }
        if (arrayList != null) {
            arrayList.add("\u27b6\u27b6\u27b6\u27b6\u27b6");
        }
        if (arrayList != null) {
            arrayList.add("\u255a\u00bb\u2605\u00ab\u255d");
        }
        if (arrayList != null) {
            arrayList.add("\u0e51\u06de\u0e51");
        }
        if (arrayList != null) {
            arrayList.add("\u2022\u00b0\u00a4*");
        }
        if (arrayList != null) {
            arrayList.add("\u2764\u2570\u0f0d \u25c9");
        }
        if (arrayList != null) {
            arrayList.add("\u2600\u2764\u25d5");
        }
        if (arrayList != null) {
            arrayList.add("\u2600");
        }
        if (arrayList != null) {
            arrayList.add("(\u25b0");
        }
        if (arrayList != null) {
            arrayList.add("\u261c\u261c");
        }
        if (arrayList != null) {
            arrayList.add("\u3010\u2605\u3011\u2606\u3010\u2605\u3011");
        }
        if (arrayList != null) {
            arrayList.add("\u2764\u2763\u2665");
        }
        if (arrayList != null) {
            arrayList.add("\u2746\u2746\u2267");
        }
        if (arrayList != null) {
            arrayList.add("\u270c\u270c");
        }
        if (arrayList != null) {
            arrayList.add("\u10da\u2763\u2606");
        }
        if (arrayList != null) {
            arrayList.add("\u2763\u2665");
        }
        if (arrayList != null) {
            arrayList.add("(\u273f(\u273f");
        }
        if (arrayList != null) {
            arrayList.add("\u2665\u2563");
        }
        // From here on the code indexes decorations directly, so a null list cannot go on to the
        // loop.
        r2_2.c(arrayList);
        int size = arrayList.size();
        // For a decoration "ab" and the text "Sam", the loop body builds "ab" + "Sam" + "ba" =
        // "abSamba", and it appends one such string per decoration.
        for (int i = 0; i < size; i++) {
            r2_2.c(arrayList);
            Object obj = arrayList.get(i);
            r2_2.e(obj, "list_decoration!![i]");
            String str = (String) obj;
            // A new buffer each time, because reverse changes the buffer in place;
            // StringBuffer.reverse keeps surrogate pairs in their original order so they stay
            // valid.
            StringBuffer stringBuffer = new StringBuffer();
            r2_2.c(arrayList);
            StringBuffer appended = stringBuffer.append(arrayList.get(i));
            // Decoration, the text, then the same decoration mirrored
            String decorated = str + charSequence + appended.reverse();
            // Results go in at the same index as their decoration, so row i of the list always
            // comes from decoration i.
            ArrayList<String> arrayList3 = this.decoratedTexts;
            r2_2.c(arrayList3);
            arrayList3.add(decorated);
        }
        ArrayList<String> arrayList2 = this.decoratedTexts;
        r2_2.c(arrayList2);
        FragmentActivity activity = requireActivity();
        // A new adapter is made on every edit rather than updating the old one; requireActivity
        // throws IllegalStateException if the fragment is no longer attached.
        this.decorationAdapter = new ItemAdapter(arrayList2, activity, "Decoration");
        FragmentFancyBinding fragmentFancyBinding = this.binding;
        if (fragmentFancyBinding == null) {
            r2_2.l("binding");
            throw null;
        }
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        fragmentFancyBinding.rvFancy.setHasFixedSize(true);
        FragmentFancyBinding fragmentFancyBinding2 = this.binding;
        if (fragmentFancyBinding2 == null) {
            r2_2.l("binding");
            throw null;
        }
        RecyclerView recyclerView = fragmentFancyBinding2.rvFancy;
        // Orientation 1 is LinearLayoutManager.VERTICAL with reverseLayout false, so the first
        // decoration appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        FragmentFancyBinding fragmentFancyBinding3 = this.binding;
        if (fragmentFancyBinding3 == null) {
            r2_2.l("binding");
            throw null;
        }
        // Setting the adapter here makes the RecyclerView drop the previous adapter's rows and
        // show the freshly built list.
        fragmentFancyBinding3.rvFancy.setAdapter(this.decorationAdapter);
    }
}
