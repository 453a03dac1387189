/*
 * Lists a finished test's questions with the user's answer next to the correct one. Row i pairs
 * questionNews[i] with answers[i]. The row background takes the success or failure color according
 * to whether the answer is correct. getGivenAnswer turns an option code into that question's
 * option text, for both the given answer and the correct one. Both lists come from the caller and
 * must line up by index.
 */
package com.brilezo.masterkey.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.Answer;
import com.brilezo.masterkey.models.QuestionNew;

import java.util.ArrayList;

public class TestResultAdapter extends RecyclerView.Adapter<TestResultAdapter.ViewHolder> {
    private Context context;
    private ArrayList<QuestionNew> questionNews;
    /**
     * Runs parallel to questionNews. It must hold at least as many entries, because rows are
     * counted from questionNews and answers.get(position) is called for each row.
     */
    private ArrayList<Answer> answers;

    public TestResultAdapter(ArrayList<QuestionNew> questionNews, ArrayList<Answer> answers, Context context) {
        this.questionNews = questionNews;
        this.answers = answers;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_test_result, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Numbering starts at 1, so position 0 shows "1. " before the question text.
        holder.tvTestResultAdapterTitle.setText((position + 1) + ". " + questionNews.get(position).getQuestion());
        if (answers.get(position).isCorrect()) {
            holder.tvTestResultAdapterA1.setText("Your answer(Correct)");
            holder.relativeTestResult.setBackgroundColor(context.getResources().getColor(R.color.colorSuccess));
        } else {
            holder.tvTestResultAdapterA1.setText("Your answer(Wrong)");
            holder.relativeTestResult.setBackgroundColor(context.getResources().getColor(R.color.colorFailed));
        }
        holder.tvTestResultAdapterA.setText(getGivenAnswer(position, answers.get(position).getGiven_answer()));
        // The correct answer's code goes through the same helper, so a code of "5" here would also
        // show "Not Given".
        holder.tvTestResultAdapterB.setText(getGivenAnswer(position, questionNews.get(position).getCorrect()));
    }

    @Override
    public int getItemCount() {
        // The row count comes from questionNews alone.
        return questionNews.size();
    }

    /**
     * Maps codes "1" to "4" to the matching option text of the question at this position, "5" to
     * "Not Given", and any other code to an empty string. A null code throws NullPointerException,
     * because a switch on a String calls hashCode.
     */
    private String getGivenAnswer(int position, String givenAnswer) {
        switch (givenAnswer) {
            case "1":
                return questionNews.get(position).getAns1();
            case "2":
                return questionNews.get(position).getAns2();
            case "3":
                return questionNews.get(position).getAns3();
            case "4":
                return questionNews.get(position).getAns4();
            case "5":
                return "Not Given";
            default:
                return "";
        }
    }

    /**
     * Holds the row views. ButterKnife fills the annotated fields in the constructor, before any
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTestResultAdapterTitle)
        TextView tvTestResultAdapterTitle;

        @BindView(R.id.tvTestResultAdapterA1)
        TextView tvTestResultAdapterA1;

        @BindView(R.id.tvTestResultAdapterA)
        TextView tvTestResultAdapterA;

        @BindView(R.id.tvTestResultAdapterB1)
        TextView tvTestResultAdapterB1;

        @BindView(R.id.tvTestResultAdapterB)
        TextView tvTestResultAdapterB;

        @BindView(R.id.relativeTestResult)
        RelativeLayout relativeTestResult;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
