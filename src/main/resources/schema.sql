CREATE TABLE bpm_node_path_log (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  serial_no_ VARCHAR(64),
  inst_id_ VARCHAR(64),
  node_order_ INT,
  node_name_ VARCHAR(255),
  node_id_ VARCHAR(64),
  excutor_ VARCHAR(2000),
  is_add_node_ VARCHAR(8),
  node_type_ VARCHAR(64),
  state_ VARCHAR(8),
  back_type_ VARCHAR(8),
  extra_prop_ VARCHAR(2000),
  node_alias_ VARCHAR(255),
  skip_ SMALLINT,
  path_code_ VARCHAR(32)
);

-- process instances
CREATE TABLE bpm_pro_inst (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  subject_ VARCHAR(255),
  proc_def_id_ VARCHAR(255),
  bpmn_def_id_ VARCHAR(255),
  proc_def_key_ VARCHAR(255),
  proc_def_name_ VARCHAR(255),
  biz_key_ VARCHAR(255),
  sys_code_ VARCHAR(255),
  form_key_ VARCHAR(255),
  type_id_ VARCHAR(255),
  status_ VARCHAR(255),
  parent_inst_id_ VARCHAR(255),
  support_mobile_ INT DEFAULT 0,
  post_code_ VARCHAR(255),
  start_var_ VARCHAR(4000),
  create_by_ VARCHAR(255),
  creator_ VARCHAR(255),
  create_org_id_ VARCHAR(255),
  create_org_path_ VARCHAR(4000),
  create_time_ TIMESTAMP
);

-- definition XML handlers
CREATE TABLE bpm_definition (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  name_ VARCHAR(255),
  def_key_ VARCHAR(128),
  bpmn_xml_ CLOB,
  type_id_ VARCHAR(64),
  bpmn_def_id_ VARCHAR(128),
  support_mobile_ INT DEFAULT 0,
  is_main_ VARCHAR(1)
);

-- partner rules, post-apply log, communication opinions, handled tasks
CREATE TABLE bpm_partner_rule (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  flow_key_ VARCHAR(164),
  flow_name_ VARCHAR(164),
  job_id_ VARCHAR(164),
  job_name_ VARCHAR(164),
  org_json_ VARCHAR(4000),
  status_ CHAR(1),
  explain_ VARCHAR(4512),
  create_name_ VARCHAR(255),
  up_reason_ VARCHAR(500),
  up_reason_id_ VARCHAR(64),
  node_type_ VARCHAR(32),
  node_id_ VARCHAR(2000),
  create_by_ VARCHAR(64),
  create_time_ TIMESTAMP,
  update_by_ VARCHAR(64),
  update_time_ TIMESTAMP
);
CREATE TABLE bpm_post_apply_log (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  type_ VARCHAR(32),
  proc_def_id_ VARCHAR(64),
  proc_inst_id_ VARCHAR(64),
  old_job_code_ VARCHAR(164),
  new_job_code_ VARCHAR(164),
  old_org_id_ VARCHAR(64),
  new_org_id_ VARCHAR(64),
  node_id_ VARCHAR(64),
  node_name_ VARCHAR(255),
  status_ INT,
  user_list_ CLOB,
  desc_ VARCHAR(2000),
  create_by_ VARCHAR(64),
  create_time_ TIMESTAMP
);
CREATE TABLE bpm_commu_opinion (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  proc_def_id_ VARCHAR(64),
  sup_inst_id_ VARCHAR(64),
  proc_inst_id_ VARCHAR(64),
  task_id_ VARCHAR(64),
  task_key_ VARCHAR(64),
  task_name_ VARCHAR(255),
  token_ VARCHAR(255),
  qualfieds_ VARCHAR(4000),
  qualfied_names_ VARCHAR(4000),
  auditor_ VARCHAR(64),
  auditor_name_ VARCHAR(255),
  opinion_ VARCHAR(4000),
  status_ VARCHAR(64),
  form_def_id_ VARCHAR(64),
  form_name_ VARCHAR(255),
  create_time_ TIMESTAMP,
  assign_time_ TIMESTAMP,
  complete_time_ TIMESTAMP,
  dur_ms_ BIGINT,
  files_ VARCHAR(4000),
  interpose_ SMALLINT,
  org_id_ VARCHAR(64),
  org_path_ VARCHAR(2000),
  is_done_ VARCHAR(8),
  bpm_commu_id_ VARCHAR(64),
  post_code_ VARCHAR(164),
  post_name_ VARCHAR(255),
  duty_code_ VARCHAR(164),
  duty_name_ VARCHAR(255),
  equipment_type_ VARCHAR(32),
  create_by_ VARCHAR(64),
  create_org_id_ VARCHAR(64)
);
CREATE TABLE bpm_handled_task (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  name_ VARCHAR(255),
  subject_ VARCHAR(1000),
  def_id_ VARCHAR(64),
  proc_inst_id_ VARCHAR(64),
  task_id_ VARCHAR(64),
  node_id_ VARCHAR(64),
  owner_id_ VARCHAR(64),
  owner_name_ VARCHAR(255),
  assignee_id_ VARCHAR(64),
  assignee_name_ VARCHAR(255),
  create_time_ TIMESTAMP,
  complete_time_ TIMESTAMP,
  task_status_ VARCHAR(32),
  type_ VARCHAR(32),
  duration_ BIGINT,
  support_mobile_ INT
);

-- persistence: buttons, routing rules, route variables, task messages, warn history, send departments, executor change log
CREATE TABLE bpm_flow_default_button (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  name_ VARCHAR(255),
  alias_ VARCHAR(64) NOT NULL UNIQUE,
  beforescript_ CLOB,
  afterscript_ CLOB,
  groovyscript_ CLOB,
  completeeventgroovyscript_ CLOB,
  rejectmode_ VARCHAR(255),
  rejectnode_ VARCHAR(255),
  islock_ INT,
  supportscript_ INT,
  msgconfig_ CLOB,
  type_ VARCHAR(64),
  disabled_ INT,
  default_opinion_ VARCHAR(2000),
  js_script_ CLOB,
  icon_ VARCHAR(255),
  label_color_ VARCHAR(64),
  text_color_ VARCHAR(64),
  order_ INT,
  fixed_ INT,
  style_ VARCHAR(64)
);
CREATE TABLE bpm_definition_rules (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  main_flow_key VARCHAR(64),
  sub_flow_key VARCHAR(64),
  desc_ VARCHAR(2000),
  conditionobj_ CLOB,
  conditionstr_ CLOB,
  sn_ INT,
  create_by_ VARCHAR(64),
  create_time_ TIMESTAMP,
  update_by_ VARCHAR(64),
  update_time_ TIMESTAMP
);
CREATE TABLE bpm_route_var (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  def_key_ VARCHAR(64),
  node_id_ VARCHAR(64),
  name_ VARCHAR(255),
  var_key_ VARCHAR(64),
  default_val_ VARCHAR(2000),
  is_required_ INT,
  description_ VARCHAR(2000),
  data_type_ VARCHAR(64)
);
CREATE TABLE bpm_task_message (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  task_id_ VARCHAR(64),
  message_logid_ VARCHAR(64)
);
CREATE TABLE bpm_warn_history (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  inst_id_ VARCHAR(64),
  task_id_ VARCHAR(64),
  node_id_ VARCHAR(64),
  warn_date_ TIMESTAMP,
  user_id_ VARCHAR(64),
  note_ VARCHAR(2000),
  tenant_id_ VARCHAR(64)
);
CREATE TABLE bpm_doc_send_depart (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  status_ VARCHAR(64),
  apply_org_id_ VARCHAR(64),
  apply_org_ VARCHAR(255),
  handler_id_ VARCHAR(64),
  handler_ VARCHAR(255),
  arrive_time_ TIMESTAMP,
  handler_time_ TIMESTAMP,
  contact_way_ VARCHAR(255),
  base_id_ VARCHAR(64),
  main_doc_id_ VARCHAR(64),
  created_by VARCHAR(64),
  created_time TIMESTAMP,
  updated_by VARCHAR(64),
  updated_time TIMESTAMP
);
CREATE TABLE dg_logs_task_executor (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  def_id_ VARCHAR(64),
  def_name_ VARCHAR(255),
  proc_inst_id_ VARCHAR(64),
  proc_inst_subject_ VARCHAR(500),
  task_id_ VARCHAR(64),
  task_name_ VARCHAR(255),
  content_ VARCHAR(4000),
  createor_ VARCHAR(255),
  is_dele_ INT DEFAULT 0,
  create_by_ VARCHAR(64),
  create_time_ TIMESTAMP,
  update_by_ VARCHAR(64),
  update_time_ TIMESTAMP
);

-- task-creation handlers
CREATE TABLE bpm_check_opinion (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  proc_inst_id_ VARCHAR(64),
  task_id_ VARCHAR(64),
  task_key_ VARCHAR(64),
  auditor_ VARCHAR(64),
  opinion_ VARCHAR(2000),
  status_ VARCHAR(32),
  complete_time_ TIMESTAMP
);
-- to-do push and message-centre mirror
CREATE TABLE bpm_task (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  name_ VARCHAR(255),
  subject_ VARCHAR(512),
  task_id_ VARCHAR(64),
  proc_inst_id_ VARCHAR(64),
  proc_def_id_ VARCHAR(64),
  proc_def_key_ VARCHAR(64),
  proc_def_name_ VARCHAR(255),
  node_id_ VARCHAR(64),
  status_ VARCHAR(64),
  assignee_id_ VARCHAR(64),
  assignee_name_ VARCHAR(255),
  owner_id_ VARCHAR(64),
  owner_name_ VARCHAR(255),
  owner_account_ VARCHAR(64),
  create_time_ TIMESTAMP
);
CREATE TABLE bpm_task_notice (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  name_ VARCHAR(255),
  subject_ VARCHAR(512),
  status_ VARCHAR(64),
  proc_inst_id_ VARCHAR(64),
  proc_def_id_ VARCHAR(64),
  owner_id_ VARCHAR(64),
  owner_name_ VARCHAR(255),
  assignee_id_ VARCHAR(64),
  assignee_name_ VARCHAR(255),
  create_time_ TIMESTAMP,
  support_mobile_ INT DEFAULT 0
);
CREATE TABLE bpm_flow_mq_log (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  type_ VARCHAR(64),
  subject_ VARCHAR(512),
  content_ TEXT,
  status_ INT,
  exception_ TEXT,
  proc_inst_id_ VARCHAR(64),
  task_id_ VARCHAR(64),
  owner_id_ VARCHAR(64),
  owner_name_ VARCHAR(255),
  log_time_ TIMESTAMP
);
