package app.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

import java.util.List;

import app.databinding.CardRadioBinding;
import app.jaltevio.Language;

/**
 * Lists the languages of the preferred-language sheet, one radio row each with the language's
 * symbol beside its name. Exactly one row is selected; tapping a row selects it and reports its id.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public int selectedLanguageId;
    public final List<Language> languages;
    public final SelectionListener listener;

    public LanguageAdapter(int selectedLanguageId, List<Language> languages, SelectionListener listener) {
        this.selectedLanguageId = selectedLanguageId;
        this.languages = languages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(CardRadioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        Language language = languages.get(position);
        boolean selected = language.getId() == selectedLanguageId;
        holder.binding.declarationRadio.setText(language.getName());
        holder.binding.declarationRadio.setCompoundDrawablesWithIntrinsicBounds(language.getSymbol(), 0, 0, 0);
        holder.binding.declarationRadio.setChecked(selected);
        // Every row sets its background, so a recycled row never keeps another row's selection.
        holder.binding.salariedCard.setBackgroundResource(selected ? R.drawable.bg_btn_bordered_blue : R.drawable.bg_btn_bordered_light);
        View.OnClickListener select = v -> {
            selectedLanguageId = language.getId();
            notifyDataSetChanged();
            listener.onSelected(language.getId());
        };
        holder.binding.declarationRadio.setOnClickListener(select);
        holder.binding.salariedCard.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /** Told the id of the language the user picked. */
    public interface SelectionListener {
        void onSelected(int languageId);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final CardRadioBinding binding;

        public LanguageViewHolder(CardRadioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
