/*
 * Shows a chat transcript in a RecyclerView using one layout per row that holds an assistant
 * section, a typing section and a user section, only one of which is visible. New lists given to
 * the ListAdapter are diffed by MessageDiffCallback. onBindViewHolder picks the section from the
 * message role and reads careerAdviser and userName at bind time.
 */
package app.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatMessageBindingBase
import app.interview.ChatMessage
import com.nordavex.app.R

class ChatAdapter(var userName: String?) :
    ListAdapter<ChatMessage, RecyclerView.ViewHolder>(MessageDiffCallback()) {
    /**
     * Read on every bind to pick the assistant and typing label; changing it does not rebind rows
     * already shown.
     */
    var careerAdviser = false

    inner class ChatViewHolder(val binding: ChatMessageBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatViewHolder).also {
            val item = getItem(position)
            val message = item.message
            // Roles match exactly and case-sensitively; a null message or role, or any role
            // besides "assistant" and "typing", falls through to the user branch.
            if (message?.role.equals("assistant")) {

                if (careerAdviser) {
                    it.binding.interviewerName.setText("Career adviser")
                } else {
                    it.binding.interviewerName.setText("Inteviewer")
                }

                // Every branch sets all three visibilities because holders are recycled, so a
                // holder last used for a user row would otherwise keep that section showing.
                it.binding.clUser.visibility = View.GONE
                it.binding.clInterviewerTyping.visibility = View.GONE
                it.binding.clInterviewer.visibility = View.VISIBLE
                it.binding.interviewerMessage.setText(message?.content)
                it.binding.interviewerTime.setText(message?.timeStamp)

            } else if (message?.role.equals("typing")) {
                if (careerAdviser) {
                    it.binding.typingInterviewerName.setText("Career adviser")
                } else {
                    it.binding.typingInterviewerName.setText("Inteviewer")
                }

                it.binding.clUser.visibility = View.GONE
                it.binding.clInterviewer.visibility = View.GONE
                it.binding.clInterviewerTyping.visibility = View.VISIBLE
                it.binding.interviewerMessage.setText("typing...")
                it.binding.interviewerTime.setText("")

            } else {
                it.binding.clUser.visibility = View.VISIBLE
                it.binding.clInterviewer.visibility = View.GONE
                it.binding.clInterviewerTyping.visibility = View.GONE

                // A null userName shows as an empty label.
                it.binding.userNameText.setText(userName.orEmpty())
                it.binding.userMessage.setText(message?.content)
                it.binding.userTime.setText(message?.timeStamp)
            }
        }
    }

    /**
     * viewType is ignored, so every holder is a ChatViewHolder, which the cast in onBindViewHolder
     * relies on.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ChatMessageBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_gpt_chat_message, parent, false
        )
        return (ChatViewHolder(binding))
    }
}
